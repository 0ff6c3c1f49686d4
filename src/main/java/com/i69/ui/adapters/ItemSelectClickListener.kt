/*
 * Sends a tap on a follower row to the FollowersAdapter's listener. Action type 0 calls
 * onFollowToggle with true, and any other value opens that user's profile.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetUserQuery

class ItemSelectClickListener(
    private val owner: FollowersAdapter,
    private val item: GetUserQuery.FollowerUser,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val followersAdapter: FollowersAdapter = owner
                val listener = followersAdapter.listener
                // Passes true, unlike ItemDeselectClickListener, which passes false.
                listener.onFollowToggle(item, true)
            }
            else -> {
                val followersAdapter: FollowersAdapter = owner
                val listener = followersAdapter.listener
                listener.onUserProfileClick(item)
            }
        }
    }
}
