/*
 * Sends a click on a visitor item to the owning adapter's listener: type 0 calls onVisitorClick,
 * and any other type calls onVisitorLongClick.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetUserQuery

class ItemActionClickListener(
    private val owner: CommentUserAdapter,
    private val item: GetUserQuery.UserVisitor,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> owner.listener.onVisitorClick(item)
            else -> owner.listener.onVisitorLongClick(item)
        }
    }
}
