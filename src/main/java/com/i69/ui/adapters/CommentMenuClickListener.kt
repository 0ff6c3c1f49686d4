/*
 * Handles a comment's popup menu by passing the chosen action to the comment list's listener. One
 * instance is made for each menu shown, holding the adapter, the row's holder and that row's
 * model.
 */
package com.i69.ui.adapters

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.CommentsModel

/**
 * A comment's options menu: delete or report it (moved out of ActionDispatcher's type 1).
 */
class CommentMenuClickListener(
    private val owner: CommentsAdapter,
    private val holder: CommentsAdapter.ViewHolder,
    private val data: CommentsModel
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
                val adapter = owner
                val viewHolder = holder
                val itemId = item.itemId
                val c = adapter.listener
                // Delete and report receive the model captured when the row was bound and the menu
                // was made, not whatever item now sits at that position.
                when (itemId) {
                    R.id.nav_item_delete -> {
                        viewHolder.bindingAdapterPosition
                        c.onDeleteComment(data)
                    }

                    R.id.nav_item_report -> {
                        viewHolder.bindingAdapterPosition
                        c.onReportComment(data)
                    }

                    else -> {
                        // no-op
                    }
                }
        // Returning true marks every item as handled, unknown ids included.
        return true
    }
}
