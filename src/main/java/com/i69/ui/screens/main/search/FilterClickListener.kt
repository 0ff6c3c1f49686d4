/*
 * Click handler shared by two filter screens; the type code picks the action: 0 closes the
 * FiltersDialogFragment's dialog, and any other value opens tag selection from a
 * SearchFiltersFragment.
 */
package com.i69.ui.screens.main.search

import android.view.View
import androidx.fragment.app.Fragment
import com.i69.isyxtinine.R

class FilterClickListener(
    private val fragment: Fragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type 0 is paired with any other fragment
                // class.
                val filtersFragment = fragment as FiltersDialogFragment

                filtersFragment.dialog?.dismiss()
            }
            else -> {
                val searchFiltersFragment = fragment as SearchFiltersFragment
                // Navigate to tags selection
                searchFiltersFragment.navController?.navigate(
                    R.id.action_searchFiltersFragment_to_selectTagsFragment
                )
            }
        }
    }
}
