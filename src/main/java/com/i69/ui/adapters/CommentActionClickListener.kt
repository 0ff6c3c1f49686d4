/*
 * Handles taps on a comment row. Action type 0 prepares the fragment's message input to answer
 * this comment, and any other value opens the commenter's profile through the fragment.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel
import tasks.DeferredTask

class CommentActionClickListener(
    private val adapter: CommentsAdapter,
    private val holder: CommentsAdapter.CommentViewHolder,
    private val commentsModel: CommentsModel,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val commentsAdapter = adapter
                holder.getBindingAdapterPosition()
                val fragment = commentsAdapter.fragment
                val model = commentsModel
                // The comment is stored on the fragment before the input is touched, and the
                // deferred task below receives the same model.
                fragment.commentsModel = model
                val input = fragment.messageInput
                // Each input step is skipped when the fragment has no messageInput.
                if (input != null) {
                    input.setText("")
                }
                val clearedInput = fragment.messageInput
                if (clearedInput != null) {
                    clearedInput.setText("")
                }
                val focusInput = fragment.messageInput
                if (focusInput != null) {
                    focusInput.requestFocus()
                }
                val delayedInput = fragment.messageInput
                if (delayedInput != null) {
                    // The task runs 150 ms after the focus request, queued on the input view
                    // itself.
                    delayedInput.postDelayed(DeferredTask(24, fragment, model), 150L)
                }
            }
            else -> {
                val commentsAdapter: CommentsAdapter = adapter
                holder.getBindingAdapterPosition()
                commentsAdapter.fragment.openCommentUserProfile(commentsModel)
            }
        }
    }
}
