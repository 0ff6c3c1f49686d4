/*
 * Routes a click on a comment row to the adapter's fragment, chosen by the type given at
 * construction: 0 reports the model through onCommentSelected, and every other value reports it
 * through onCommentClicked.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentsActionClickListener(
    val owner: CommentsAdapter,
    val viewHolder: CommentsAdapter.CommentViewHolder,
    val model: CommentsModel,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                viewHolder.bindingAdapterPosition
                owner.fragment.onCommentSelected(model)
            }
            else -> {
                viewHolder.bindingAdapterPosition
                owner.fragment.onCommentClicked(model)
            }
        }
    }
}
