/*
 * Switches bottom-navigation tabs by attaching the chosen tab's NavHostFragment, found by the tag
 * mapped from the menu item id, and detaching the one shown before. With SHOW_STARTING_FRAGMENT,
 * the start tab stays the base. Leaving it records a back stack entry named with its tag, so Back
 * returns there, and that entry is popped before every switch. With the other behaviour, the
 * previous tab is detached and nothing is added to the back stack. After a switch, it updates the
 * selected-tag and first-fragment Ref holders and publishes the new tab's NavController.
 */
package com.i69.utils

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.i69.isyxtinine.R
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String>,
    private val startTag: String?,
    private val backButtonBehaviour: BackButtonBehaviour,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController?>
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Committing after state is saved would throw IllegalStateException, so the selection is
        // refused.
        if (fragmentManager.isStateSaved)
            return false
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Reselecting the current tab returns false and changes nothing.
        if (selectedItemTag.element != newlySelectedItemTag) {

            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named startTag and everything above
            // it are removed. This undoes any earlier departure from the start tab before the new
            // switch.
            fragmentManager.popBackStack(startTag, 1)
            val selectedFragment =
                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            val isNotReturningToFirstFragment = backButtonBehaviour == BackButtonBehaviour.SHOW_STARTING_FRAGMENT
            val firstFragmentTag = startTag

            if (isNotReturningToFirstFragment) {
                // Selecting the start tab needs no transaction here, because the inclusive pop
                // above already restores it.
                if (firstFragmentTag != newlySelectedItemTag) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim
                    )
                    transaction.attach(selectedFragment)
                    transaction.setPrimaryNavigationFragment(selectedFragment)
                    // This needs a non-null startTag and an existing fragment with that tag, or it
                    // throws NullPointerException.
                    val firstFragment = fragmentManager.findFragmentByTag(firstFragmentTag!!)!!
                    transaction.detach(firstFragment)
                    // Naming the entry with the start tag is what lets the inclusive pop find and
                    // undo it later.
                    transaction.addToBackStack(firstFragmentTag)
                    transaction.setReorderingAllowed(true)
                    transaction.commit()

                }
            } else {
                // This requires a previous tag and a fragment with that tag, or it throws
                // NullPointerException.
                val prevSelectedItemTag = selectedItemTag.element!!
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
                    R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim
                )
                transaction.attach(selectedFragment)
                transaction.setPrimaryNavigationFragment(selectedFragment)
                val prev = fragmentManager.findFragmentByTag(prevSelectedItemTag)!!
                transaction.detach(prev)
                transaction.setReorderingAllowed(true)
                transaction.commit()

            }
            selectedItemTag.element = newlySelectedItemTag
            // The flag is true only when the new tab is the start tab.
            isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
            selectedNavController.value = selectedFragment.navController
            return true
        }
        return false
    }
}
