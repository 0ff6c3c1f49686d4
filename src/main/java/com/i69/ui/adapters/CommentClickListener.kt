/*
 * Forwards a tap on a comment row to the adapter's listener with the bound CommentsModel. Kind 0
 * calls onCommentClicked, and any other kind calls onCommentUserClicked.
 */
package com.i69.ui.adapters

import android.view.View
import com.i69.ui.viewModels.CommentsModel

class CommentClickListener(
    val owner: CommentsAdapter,
    val viewHolder: CommentsAdapter.ViewHolder,
    val model: CommentsModel,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
          when (kind) {
              0 -> {
                  viewHolder.bindingAdapterPosition
                  owner.listener.onCommentClicked(model)
              }
              else -> {
                  viewHolder.bindingAdapterPosition
                  owner.listener.onCommentUserClicked(model)
              }
          }
    }

}
