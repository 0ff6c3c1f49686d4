/*
 * Files a report with a reason against one comment and closes the report dialog on each return
 * path. Errors are shown in a snackbar and followed by finishRequest, while success also refreshes
 * the comments before the dialog is dismissed.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.app.AlertDialog
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import app.graphql.ReportCommentMutation
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

internal suspend fun MomentAddCommentFragment.reportComment(
    reason: String,
    cmtModel: CommentsModel,
    reportPopup: AlertDialog
) {
    val apolloResponse: ApolloResponse<ReportCommentMutation.Data> = try {
            val apolloClient: ApolloClient = createClient(requireContext(), token!!, false)
            // cmtID is converted with toInt for the mutation's integer argument, so it must hold a
            // whole number; for example "42" is sent as 42.
            apolloClient.mutation(ReportCommentMutation(reason, cmtModel.cmtID!!.toInt()))
                .execute()
        } catch (err: ApolloException) {
            AppLogger.d("apolloResponse Exception ${err.message}")
            binding?.root?.showSnackbar(" ${err.message}", Snackbar.LENGTH_LONG, null)
            finishRequest()
            // The dialog is dismissed here and on both later return paths, so it closes after a
            // failure as well as after a success.
            reportPopup.dismiss()
            return
        }

    if (apolloResponse.hasErrors()) {
        // handle application errors
        val msg = apolloResponse.errors?.get(0)?.message
        AppLogger.d("Exception momentCommentDelete $msg")
        binding?.root?.showSnackbar(" $msg", Snackbar.LENGTH_LONG, null)

        finishRequest()
        reportPopup.dismiss()
        return
    }

    finishRequest()
    refreshComments()
    reportPopup.dismiss()
}
