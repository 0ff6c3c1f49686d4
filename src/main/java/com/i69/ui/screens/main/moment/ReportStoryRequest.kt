/*
 * Reports the fragment's current story through a GraphQL mutation with the user's message, then
 * reloads the photo or video stories and closes the dialog. A thrown ApolloException shows a toast
 * and returns before any reload, but GraphQL errors in the response do not stop the reload.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.ReportStoryMutation
import logging.AppLogger

internal class ReportStoryRequest(
    private val fragment: UserMultiStoryDetailFragment,
    private val message: String,
    private val dialog: AlertDialog
) {
    suspend fun run() {
        val apolloResponse = try {
            val apolloClient = createClient(
                fragment.requireContext(),
                fragment.token!!, false
            )
            apolloClient.mutation(
                ReportStoryMutation(
                    fragment.storyId.toString(),
                    message
                )
            ).execute()
        } catch (e: ApolloException) {
            AppLogger.tree.log("apolloResponse Exception ${e.message}")
            Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show()
            dialog.dismiss()
            return
        }



        // On success the reported story's id is logged; each !! assumes the server fills every
        // level, and a missing one throws here.
        if (!apolloResponse.hasErrors()) {

            AppLogger.tree.log(
                "rsponceSuccess : ${apolloResponse.data!!.reportStory!!.storyReport!!.story.id}"
            )



        }

        // Any mediaType other than video, null included, refreshes the photo stories.
        if (fragment.mediaType != "video") {
            fragment.refreshPhotoStories()
        } else {
            fragment.refreshVideoStories()
        }
        dialog.dismiss()
    }
}
