/*
 * Likes the current story by sending the like mutation with the story id and the "story" type;
 * failures become toasts and success reloads the stories.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.utils.createClient
import app.graphql.LikeOnStoryMutation
import logging.AppLogger

internal suspend fun UserMultiStoryDetailFragment.storyLike() {
    val response2 = try {
        val apolloClient = requireContext().createClient(token!!, false)
        apolloClient.mutation(
            LikeOnStoryMutation(
                storyId!!.toInt(),
                "story"
            )
        ).execute()
    } catch (apolloException: ApolloException) {
        AppLogger.e("apolloResponse Exception${apolloException.message}")
        Toast.makeText(requireContext(), apolloException.message, Toast.LENGTH_LONG).show()
        // Returning here skips the error check, since no response exists.
        return
    }

    // GraphQL errors arrive in a normal response, so they are reported separately, showing only
    // the first error's message.
    if (response2.hasErrors()) {
        Toast.makeText(
            requireContext(),
            "${getString(R.string.something_went_wrong)} ${response2.errors?.get(0)?.message}",
            Toast.LENGTH_LONG
        ).show()
    } else {
        reloadStories()
        AppLogger.e("LikeStory response data ${response2.data?.genericLike}")
    }
}
