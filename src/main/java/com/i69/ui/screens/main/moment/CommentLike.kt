/*
 * Likes a comment by sending the story-like mutation with the comment's numeric id and the
 * "genericcomment" type, then reloads the stories.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import app.graphql.LikeOnStoryMutation
import logging.AppLogger

private suspend fun UserMultiStoryDetailFragment.commentLike(models: CommentsModel) {
    try {
        val apolloClient = requireContext().createClient(token!!, false)
        val response2 = apolloClient.mutation(
            LikeOnStoryMutation(
                models.cmtID!!.toInt(),
                "genericcomment"
            )
        ).execute()
        AppLogger.e("LIKE")
        // The response's errors are not checked, so the reload follows any call that did not
        // throw.
        reloadStories()
    } catch (apolloException: ApolloException) {
        AppLogger.e("apolloResponse ${apolloException.message}")
        // A thrown failure is shown to the user as a long toast.
        Toast.makeText(requireContext(), apolloException.message, Toast.LENGTH_LONG).show()
    }
}
