/*
 * Sends a like for one comment of a story, then asks the fragment to refresh its stories and
 * closes its loading dialog. If the Apollo call throws, it logs the error, shows a toast and
 * closes the dialog, skipping the refresh.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import app.graphql.LikeOnStoryMutation
import logging.AppLogger

internal class LikeCommentAction(
    private val fragment: UserStoryDetailFragment,
    private val models: CommentsModel,
) {
    suspend fun execute() {
        try {
            // token and cmtID must be set and cmtID must parse as an Int, or this throws outside
            // the ApolloException catch.
            fragment.requireContext()
                .createClient(fragment.token!!, false)
                .mutation(
                    LikeOnStoryMutation(
                        objectId = models.cmtID!!.toInt(),
                        objectType = "genericcomment",
                    ),
                )
                .execute()
        } catch (e: ApolloException) {
            AppLogger.e("apolloResponse " + e.message)
            Toast.makeText(fragment.requireContext(), "UserStory9: " + e.message, Toast.LENGTH_LONG)
                .show()
            fragment.dismissLoadingDialog()
            // Returning here keeps a failed like from refreshing the stories or dismissing the
            // dialog a second time.
            return
        }
        AppLogger.e("LIKE")
        fragment.refreshStories()
        fragment.dismissLoadingDialog()
    }
}
