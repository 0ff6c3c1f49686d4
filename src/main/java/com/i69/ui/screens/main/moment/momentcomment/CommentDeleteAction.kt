/*
 * Deletes one comment through a GraphQL mutation and reports transport or server errors in a
 * snackbar. Each return path calls finishRequest, and only a delete without errors goes on to
 * refreshComments so the list reloads.
 */
package com.i69.ui.screens.main.moment.momentcomment

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.CommentDeleteMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal suspend fun MomentAddCommentFragment.deleteComment(cmtModel: CommentsModel) {
    val apolloResponse: ApolloResponse<CommentDeleteMutation.Data> = try {
            // A new client is built for each call from the fragment's context and token; token and
            // the comment id must be non-null, or the !! throws before any request is sent.
            val apolloClient: ApolloClient = createClient(requireContext(), token!!, false)
            apolloClient.mutation(CommentDeleteMutation(cmtModel.cmtID!!))
                .execute()
        } catch (err: ApolloException) {
            AppLogger.d("apolloResponse Exception${err.message}")
            binding?.root?.showSnackbar(" ${err.message}", Snackbar.LENGTH_LONG, null)
            finishRequest()
            return
        }

    // Only the first server error's message is shown, and a response with errors never refreshes
    // the list.
    if (apolloResponse.hasErrors()) {
        // handle application errors
        val msg = apolloResponse.errors?.get(0)?.message
        AppLogger.d("Exception momentCommentDelete $msg")
        binding?.root?.showSnackbar(" $msg", Snackbar.LENGTH_LONG, null)
        finishRequest()
        return
    }

    finishRequest()
    refreshComments()
}
