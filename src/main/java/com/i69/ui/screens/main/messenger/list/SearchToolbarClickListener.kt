/*
 * Toolbar click listener for the messenger list search. Opening hides the image view, shows the
 * search container and expands the SearchView for typing.
 */
package com.i69.ui.screens.main.messenger.list

import android.view.View

/**
 * Mode 0 opens the search bar, any other mode navigates back.
 */
class SearchToolbarClickListener(val fragment: MessengerListFragment,val mode: Int) : View.OnClickListener{

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                fragment.binding?.imageView?.visibility = View.GONE
                fragment.binding?.container?.visibility = View.VISIBLE
                fragment.binding?.searchView?.isIconified = false

            }
            else -> {
                 // Because of the ?. calls, both branches do nothing when the binding or the
                 // activity is null.
                 fragment.activity?.onBackPressed()

            }
        }

    }

}
