/*
 * Reports the current story with the user's message, then calls onReportSent, hides loading and
 * dismisses the dialog. An Apollo failure toasts the message, hides loading and dismisses the
 * dialog but skips onReportSent.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.util.Log
import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import android.widget.Toast
import logging.AppLogger

internal suspend fun sendReport(fragment: PlayUserStoryDialogFragment,message: String, dialog: AlertDialog) {
    val apolloResponse: ApolloResponse<ReportStoryMutation.Data>
    try {
        val apolloClient = createClient(fragment.requireContext(), fragment.authToken!!, false)
        apolloResponse =
            apolloClient.mutation(ReportStoryMutation(fragment.storyId.toString(), message))
                .execute()

    } catch (e: ApolloException) {
        AppLogger.d("apolloResponse Exception " + e.message)
        Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show()
        fragment.hideLoading()
        dialog.dismiss()
        return
    }
    // Only an error-free response is read, and each level down to the story id is asserted with
    // !!, so empty data throws here.
    if (!apolloResponse.hasErrors()) {

        val rsponce = apolloResponse.data!!.reportStory!!.storyReport!!.story.id
        Log.e("rsponceSuccess", rsponce.toString())
    }

    // Runs even when the response carries errors, as long as nothing was thrown.
    fragment.onReportSent()


    fragment.hideLoading()

    //Hide the Dialog once the story is reported.
    dialog.dismiss()



}
