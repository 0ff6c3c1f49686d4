/*
 * Handles clicks for the moment screens and casts its untyped target by case. Cases 0 and 1
 * forward a click to the share-later row of a share sheet. Any other case resets the search field
 * of an update-moment fragment.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import app.binding.SearchBarBinding
import app.binding.ShareOptionsBottomSheetBinding
import com.i69.ui.screens.main.MainActivity

class MomentActionClickListener(
    private val target: Any,
    private val caseIndex: Int
) : View.OnClickListener {
    /**
     * A target of the wrong type for its case throws ClassCastException when clicked.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val bottomSheetBinding = target as ShareOptionsBottomSheetBinding
                bottomSheetBinding.layoutShareLater.performClick()
            }
            1 -> {
                val bottomSheetBinding = target as ShareOptionsBottomSheetBinding
                bottomSheetBinding.layoutShareLater.performClick()
            }
            else -> {
                val self = target as UpdateUserMomentFragment
                // fails fast when the fragment is no longer attached
                self.requireActivity()
                (self.binding as SearchBarBinding?)?.searchField?.clearFocus()
                // Nothing is refreshed when MainActivity.instance is null.
                MainActivity.instance?.refreshNavigation()
            }
        }
    }
}
