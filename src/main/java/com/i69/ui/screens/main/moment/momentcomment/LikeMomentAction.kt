/*
 * Handles a tap on a moment's like control. When the current user owns the moment, no mutation is
 * sent and the likes are just reloaded. Otherwise it sends the like mutation, reloads the likes,
 * notifies the owner and flags the moment as updated in preferences. An ApolloException shows a
 * snackbar and hides the loader.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.LikeOnMomentMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal class LikeMomentAction(private val fragment: MomentAddCommentFragment) {

    suspend operator fun invoke() {
        try {

            // The current user id is stored on the fragment and must be non-null.
            fragment.userId = fragment.getCurrentUserId()!!

            AppLogger.info("onLikeofMomentClick: UserId: ${fragment.userId}   Username: ${fragment.username}")

            // The owner cannot like their own moment. The like list is cleared and fetched again
            // with false, and no loader is shown.
            if (fragment.ownerId == fragment.userId) {

                fragment.likes.clear()

                fragment.getMomentLikes(false)

                return
            }

            // The loader is shown only on the path that sends the mutation.
            fragment.showLoader()
            AppLogger.info("mID = " + fragment.momentId)
            val query = LikeOnMomentMutation(fragment.momentId!!)
            AppLogger.debug("QuertString: $query")

            val response = fragment.requireContext().createClient(fragment.token!!, false).mutation(query).execute()
            // The loader is hidden as soon as the call returns, before the likes are reloaded.
            fragment.hideLoader()
            AppLogger.log("Response: " + Gson().toJson(response))

            // The list is cleared first so that the reload with true does not add to entries that
            // are already there.
            fragment.likes.clear()
            fragment.getMomentLikes(true)
            // ownerId and momentId must be non-null at this point.
            fragment.fireLikeNotificationforreceiver(fragment.ownerId!!, fragment.momentId!!)
            // Uses the same preference flags as the comment actions, and writes them only when
            // itemPosition is set.
            fragment.itemPosition?.let {
                MainActivity.instance?.prefs()?.edit()?.apply {
                    putString("checkUserMomentUpdate", "true")
                    putString("mID", fragment.momentId)
                    putInt("itemPosition", it.toInt())
                    apply()
                }
            }
        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse Exception " + e)
            fragment.binding?.root?.showSnackbar(e.message.toString(), Snackbar.LENGTH_LONG, null)
            fragment.hideLoader()
        }
    }
}
