/*
 * Routes a tap on a comment row to the adapter's listener. Action type 0 reports a like of this
 * comment, and any other value reports a tap on its author.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentOptionClickListener(
    private val adapter: CommentsAdapter,
    private val holder: CommentsAdapter.ViewHolder,
    private val commentsModel: CommentsModel,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val commentsAdapter = adapter
                holder.getBindingAdapterPosition()
                // Uses the model captured at construction, not one looked up by position.
                commentsAdapter.listener.onCommentLiked(commentsModel)
            }
            else -> {
                val commentsAdapter: CommentsAdapter = adapter
                holder.getBindingAdapterPosition()
                commentsAdapter.listener.onCommentUserClicked(commentsModel)
            }
        }
    }
}
