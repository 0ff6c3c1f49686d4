/*
 * Posts the typed text as a comment on the current story with the "story" type, then clears the
 * input and reloads the stories.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.CommentOnStoryMutation
import logging.AppLogger

private suspend fun UserMultiStoryDetailFragment.storySubmit() {
    try {
        val apolloClient = requireContext().createClient(token!!, false)
        val response2 = apolloClient.mutation(
            CommentOnStoryMutation(
                commentInput?.text.toString(),
                storyId!!.toInt(),
                "story"
            )
        ).execute()
        // Clearing and reloading sit inside the try, so a thrown ApolloException leaves the typed
        // text in place.
        commentInput?.setText("")
        reloadStories()
    } catch (apolloException: ApolloException) {
        AppLogger.e("apolloResponse Exception ${apolloException.message}")
        Toast.makeText(requireContext(), apolloException.message, Toast.LENGTH_LONG).show()
    }
}
