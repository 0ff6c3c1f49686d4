/*
 * Forwards a tap on a comment row to the owning CommentsAdapter's listener: mode 0 calls
 * onVoteClick and any other mode calls onCommentClick, each passing the stored model.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentVoteClickListener(
    private val owner: CommentsAdapter,
    private val holder: CommentsAdapter.ViewHolder,
    private val model: CommentsModel,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 ->  holder.bindingAdapterPosition.let { owner.listener.onVoteClick(model) }
            else ->  holder.bindingAdapterPosition.let { owner.listener.onCommentClick(model) }

        }
    }
}
