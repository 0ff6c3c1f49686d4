/*
 * Sends a visitor-row click to the adapter's listener: a profileC of 0 calls onVisitorClick with
 * the item, and any other value calls onUserProfileClick.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetUserQuery.UserVisiting

class ItemClickListener(val visitorList: VisitorAdapter, val item: UserVisiting, val profileC: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(profileC){
            0 -> {
                visitorList.listener.onVisitorClick(item)
            }
            else -> {
                visitorList.listener.onUserProfileClick(item)
            }
        }

    }

}
