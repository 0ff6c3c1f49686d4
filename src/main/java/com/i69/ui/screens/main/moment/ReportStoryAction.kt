/*
 * Reports the story the fragment shows, sending fragment.objectId as a string together with the
 * user's message. Afterwards it closes both the loading dialog and the report dialog passed in. If
 * the call throws, it shows a toast and closes both dialogs without collapsing the sheet.
 * Otherwise the sheet is collapsed whether or not the server returned errors.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.util.Log
import android.widget.Toast
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.ReportStoryMutation
import logging.AppLogger

internal class ReportStoryAction(
    private val fragment: UserStoryDetailFragment,
    private val message: String,
    private val dialog: AlertDialog,
) {
    suspend fun execute() {
        // The try expression yields the response, and the catch branch always returns, so the
        // value is non-null past this point.
        val apolloResponse: ApolloResponse<ReportStoryMutation.Data>? = try {
            fragment.requireContext()
                .createClient(fragment.token!!, false)
                .mutation(
                    ReportStoryMutation(
                        storyId = fragment.objectId.toString(),
                        ReportMsg = message,
                    ),
                )
                .execute()
        } catch (e: ApolloException) {
            AppLogger.e("apolloResponse Exception " + e.message)
            Toast.makeText(
                fragment.requireContext(),
                "UserStory6: " + e.message,
                Toast.LENGTH_LONG,
            ).show()
            fragment.dismissLoadingDialog()
            dialog.dismiss()
            return
        }

        if (!apolloResponse!!.hasErrors()) {
            Log.e(
                    "rsponceSuccess",
                    apolloResponse.data!!.reportStory!!.storyReport!!.story.id.toString(),
                )
        }

        fragment.onSheetCollapsed()
        fragment.dismissLoadingDialog()
        dialog.dismiss()
    }
}
