/*
 * Handles clicks on two screens, chosen by kind. Kind 0 has the host activity handle a title
 * click, then launches setScreenTitleJob in the interested-in fragment's lifecycleScope. Any other
 * kind goes from search filters to tag selection, which needs a non-null navController.
 */
package com.i69.ui.screens.main.search

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.i69.isyxtinine.R
import kotlinx.coroutines.launch

class SearchNavClickListener(private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Despite its name, binding holds the fragment itself cast to
                // SearchInterestedInFragment; any other fragment type throws here.
                val binding = fragment as SearchInterestedInFragment
                binding.hostActivity().handleTitleClick()
                fragment.lifecycleScope.launch(block = setScreenTitleJob(fragment))
            }
            else -> {
                (fragment as FiltersDialogFragment).navController!!.navigate(
                    R.id.action_searchFiltersFragment_to_selectTagsFragment, null, null
                )
            }
        }
    }
}
