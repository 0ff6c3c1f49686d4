/*
 * Handles a click on a comment row: type 0 makes the model the fragment's selected comment and
 * prepares the comment input for it, while any other type passes the model to onCommentClicked.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel
import tasks.DelayedTask

class CommentsClickListener(
    val owner: CommentsAdapter,
    val viewHolder: CommentsAdapter.CommentViewHolder,
    val model: CommentsModel,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                viewHolder.bindingAdapterPosition
                val fragment = owner.fragment
                fragment.selectedComment = model
                fragment.commentInput?.setText("")
                fragment.commentInput?.setText("")
                fragment.commentInput?.requestFocus()
                // Runs 150 ms later, after focus is requested; nothing is posted when commentInput
                // is null, though selectedComment is still set.
                fragment.commentInput?.postDelayed(DelayedTask(25, fragment, model), 150L)
            }
            else -> {
                viewHolder.bindingAdapterPosition
                owner.fragment.onCommentClicked(model)
            }
        }
    }
}
