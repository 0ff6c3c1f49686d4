/*
 * Dialog listener that, for any pressed button, requires the follower and its id, then runs the
 * fragment's userUnFollowCall for that follower in a coroutine.
 */
package com.i69.ui.screens.main.follower

import kotlinx.coroutines.launch
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.graphql.GetUserQuery

class UnfollowFollowersListener(
    private val fragment: FollowersFragment,
    private val follower: GetUserQuery.FollowerUser?
) : DialogInterface.OnClickListener {

    override
    fun onClick(dialog: DialogInterface?, which: Int) {
        // fails fast when the follower or its id is missing
        follower!!.id!!.toString()

        with(fragment) {
            // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle
            // ends.
            lifecycleScope.launch {
                userUnFollowCall(follower)
            }
        }
    }
}
