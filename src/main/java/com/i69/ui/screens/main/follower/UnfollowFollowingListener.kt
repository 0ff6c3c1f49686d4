/*
 * Dialog listener that, for any pressed button, requires the followed user and its id, then runs
 * the fragment's userUnFollowCall for that user in a coroutine.
 */
package com.i69.ui.screens.main.follower

import kotlinx.coroutines.launch
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.graphql.GetUserQuery

class UnfollowFollowingListener(
    private val fragment: FollowingFragment,
    private val following: GetUserQuery.FollowingUser?,

    ) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // fails fast when the followed user or its id is missing
        following!!.id!!.toString()

        with(fragment) {
            // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle
            // ends.
            lifecycleScope.launch {
                userUnFollowCall(following)
            }
        }
    }
}
