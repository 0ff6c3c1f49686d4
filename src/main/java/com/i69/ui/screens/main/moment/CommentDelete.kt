/*
 * Deletes the comment held in a CommentsModel through a GraphQL mutation and refreshes the
 * fragment's stories when the server accepts it.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import app.graphql.CommentDeleteMutation
import logging.AppLogger

private suspend fun UserMultiStoryDetailFragment.commentDelete(models: CommentsModel) {
    val response2 = try {
        val apolloClient = requireContext().createClient(token!!, false)
        apolloClient.mutation(
            CommentDeleteMutation(
                models.cmtID!!
            )
        ).execute()
    } catch (apolloException: ApolloException) {
        AppLogger.e("apolloResponse Exception${apolloException.message}")
        // A transport failure is only logged and ends the call here, so nothing is reloaded.
        return
    }
    if (response2.hasErrors()) {
        AppLogger.e("Exception momentCommentDelete ${response2.errors?.get(0)?.message}")
    } else {
        // The reload happens only on an error-free response.
        reloadStories()
    }
}
