/*
 * Forwards a click on a following-list row to the owning FollowingAdapter's listener. Type 0
 * reports the user as clicked, and any other type reports the user as removed.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetUserQuery

class ActionClickListener(owner: FollowingAdapter, item: GetUserQuery.FollowingUser,
    private val type: Int
) : View.OnClickListener {
    private val item: GetUserQuery.FollowingUser = item
    private val owner: FollowingAdapter = owner
    override fun onClick(p0: View?) {
        when(type){
            0->{
                owner.listener.onUserClicked(item = item)
            }
            else->{
              owner.listener.onUserRemoved(item = item)

            }
        }
    }
}
