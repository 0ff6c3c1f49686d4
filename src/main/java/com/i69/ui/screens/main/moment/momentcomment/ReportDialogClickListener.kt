/*
 * Reads the report text, hides the keyboard, and once the fragment is started calls
 * reportDialogComment with the text, the comment model and the dialog.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.i69.ui.viewModels.CommentsModel

class ReportDialogClickListener(private val input: EditText, private val fragment: MomentAddCommentFragment, private val models: CommentsModel, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The text is taken at click time, before the coroutine is launched.
        val text = input.text.toString()
        fragment.hideKeyboard()
        // fails early when the comment has no id
        models.cmtID!!
        fragment.lifecycleScope.launchWhenStarted {
            fragment.reportDialogComment(text, models, dialog)
        }
    }
}
