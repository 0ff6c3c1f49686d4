/*
 * Handles the confirm button of a delete dialog on the story detail screen, and the constructor's
 * argument order picks what happens after the click.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.view.View

class DeleteConfirmClickListener private constructor(
    private val caseIndex: Int,
    private val fragment: UserStoryDetailFragment,
    private val dialog: AlertDialog
) : View.OnClickListener {
    /**
     * Passing the dialog first gives case 1, which dismisses the dialog and then the whole
     * fragment. Passing the fragment first gives case 0, which collapses the sheet and then
     * dismisses only the dialog.
     */
    constructor(dialog: AlertDialog, fragment: UserStoryDetailFragment) : this(1, fragment, dialog)
    constructor(fragment: UserStoryDetailFragment, dialog: AlertDialog) : this(0, fragment, dialog)

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                fragment.onSheetCollapsed()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                fragment.dismiss()
            }
        }
    }
}
