/*
 * Keeps the bottom navigation and the active NavController consistent each time the fragment back
 * stack changes. When the first-fragment flag is false, it looks for a back stack entry named with
 * the given tag. If no such entry is left, it selects the search graph item. It then makes sure
 * the controller held in the LiveData has a current destination.
 */
package com.i69.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.i69.isyxtinine.R
import kotlin.jvm.internal.Ref

class BackStackChangedListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val tag: String?,
    private val navigationView: BottomNavigationView,
    private val selectedNavController: MutableLiveData<NavController?>
) : FragmentManager.OnBackStackChangedListener  {
    val searchGraphId = R.id.nav_search_graph
    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            // This throws NullPointerException if the listener was built with a null tag and the
            // flag is false.
            val newlySelectedItemTag = tag!!
            var transactionHasNotPopped = true
            val fragmentManagerTag =
                fragmentManager.backStackEntryCount
            // The scan stops at the first entry whose name equals the tag, so an empty back stack
            // leaves the flag true.
            for (i in 0 until fragmentManagerTag) {
                if (fragmentManager.getBackStackEntryAt(i).name == newlySelectedItemTag) {
                    transactionHasNotPopped = false
                    break
                }
            }
            // No back stack entry carries the tag any more: fall back to the search tab
            if (transactionHasNotPopped) {
                navigationView.selectedItemId = searchGraphId
            }
        }
        val selectedNavController = selectedNavController.value
        // A controller with no current destination shows nothing, so it navigates to its own graph
        // id, which opens the graph's start destination.
        if (selectedNavController != null && selectedNavController.currentDestination == null) {
            selectedNavController.navigate(selectedNavController.graph.id, null, null)
        }
    }
}
