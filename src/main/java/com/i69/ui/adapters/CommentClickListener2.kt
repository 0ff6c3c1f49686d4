/*
 * Forwards a comment-row click to the adapter's listener, picking the callback from the position
 * fixed at construction.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentClickListener2(
    val adapter: MomentCommentsAdapter,
    val holder: MomentCommentsAdapter.ViewHolder,
    val model: CommentsModel,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 means a plain comment click; any other value goes to the options callback.
        if (position == 0) {
            holder.bindingAdapterPosition
            adapter.listener.onCommentClick(model)
        } else {
            holder.bindingAdapterPosition
            adapter.listener.onCommentOptionClick(model)
        }
    }
}
