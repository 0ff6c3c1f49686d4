/*
 * Forwards a tap on a comment row to the listener of the owning CommentsAdapter: mode 0 calls
 * onActionClick and any other mode calls onCommentClick, both with the stored model.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentActionClickListener2(
    private val owner: CommentsAdapter,
    private val holder: CommentsAdapter.ViewHolder,
    private val model: CommentsModel,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 ->  holder.bindingAdapterPosition.let { owner.listener.onActionClick(model) }
            else ->  holder.bindingAdapterPosition.let { owner.listener.onCommentClick(model) }

        }
    }
}
