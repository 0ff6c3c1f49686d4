/*
 * Reports a story comment when its view is tapped: the typed reason, the comment and the open
 * dialog go to the fragment's reportComment, which runs on the fragment's lifecycle scope.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.i69.ui.viewModels.CommentsModel

class CommentReportClickListener(
    val param1: EditText,
    val param2: UserMultiStoryDetailFragment,
    val param3: CommentsModel,
    val param4: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val message = param1.text.toString()
        // cmtID is asserted non-null, so a comment without an ID throws here and no report is
        // started.
        go.a_2.a.a(param3.cmtID!!)
        param2.lifecycleScope.c(
            param2.reportComment(
                message,
                param3,
                param4
            )
        )
    }
}
