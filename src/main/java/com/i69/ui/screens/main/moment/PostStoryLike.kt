/*
 * Sends a like for the story identified by objectId and refreshes the story on success; an
 * ApolloException is logged and shown as a long toast.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.LikeOnStoryMutation
import logging.AppLogger

suspend fun UserStoryDetailFragment.postStoryLike() {
    try {
        val cl = createClient(requireContext(), token!!, false)
        val changeble =
            cl.mutation(
                LikeOnStoryMutation(
                    objectId = objectId!!.toInt(),
                    objectType = "story"
                )
            )
                .execute()
        val data = changeble.data
        AppLogger.w("LIKE")
        // This is a plain refresh, unlike the comment paths, which choose between refreshing and
        // loading by comment count.
        refreshStories()
    } catch (e: ApolloException) {
        AppLogger.w("apolloResponse ${e.message}")
        Toast.makeText(
            requireContext(),
            "UserStory5: ${e.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
