/*
 * Starts a search when the keyboard's search action is pressed. The input text is written to the
 * view model's searchQuery and the action is consumed by returning true. Any other action returns
 * false and is left to default handling.
 */
package com.i69.ui.screens.main.search.result

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.HomeTabsBinding

class SearchEditorActionListener(private val fragment: SearchResultFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {

        fragment.apply {

            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                (binding as HomeTabsBinding?)?.searchInput

                getViewModel().searchQuery.value = (binding as HomeTabsBinding?)?.searchInput?.text.toString()

                return true
            }

            return false

        }

    }

}
