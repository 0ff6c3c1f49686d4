/*
 * Sends a like for one comment as a GraphQL mutation and then reloads the comments. A network or
 * protocol failure shows the exception message in a snackbar and returns early; otherwise
 * finishRequest and refreshComments both run whether or not the server reported errors.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.LikeOnCommentMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal suspend fun MomentAddCommentFragment.likeComment(cmtModel: CommentsModel) {
    val apolloResponse: ApolloResponse<LikeOnCommentMutation.Data> = try {
            // This needs a non-null token and comment id, and the client is created anew for each
            // like.
            val apolloClient: ApolloClient = createClient(requireContext(), token!!, false)
            apolloClient.mutation(LikeOnCommentMutation(cmtModel.cmtID!!))
                .execute()
        } catch (err: ApolloException) {
            AppLogger.d("apolloResponse Exception${err.message}")
            binding?.root?.showSnackbar(" ${err.message}", Snackbar.LENGTH_LONG, null)
            finishRequest()
            return
        }

    if (apolloResponse.hasErrors()) {
        // application errors are not reported for likes
    }

    finishRequest()
    refreshComments()
}
