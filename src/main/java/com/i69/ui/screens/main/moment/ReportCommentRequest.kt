/*
 * Reports one comment through a GraphQL mutation, sending the user's message and the comment id
 * held in models, and closes the dialog once it finishes. run is a suspend call, so a caller must
 * start it from a coroutine.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import app.graphql.ReportCommentMutation
import logging.AppLogger

internal class ReportCommentRequest(
    private val fragment: UserMultiStoryDetailFragment,
    private val message: String,
    private val models: CommentsModel,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        val apolloResponse = try {
            val apolloClient =
                createClient(fragment.requireContext(), fragment.token!!, false)
            apolloClient.mutation(
                ReportCommentMutation(
                    message,
                    models.cmtID!!.toInt()
                )
            ).execute()
        } catch (e: ApolloException) {
            AppLogger.tree.log("apolloResponse Exception ${e.message}")
            dialog.dismiss()
            return

        }

        // GraphQL errors skip the refresh, and only the first error's message is logged.
        if (apolloResponse.hasErrors()) {
            AppLogger.tree.log("Exception momentCommentDelete ${apolloResponse.errors?.get(0)?.message}")
            dialog.dismiss()
            return
        }

        fragment.refreshStoryList()
        dialog.dismiss()

    }
}
