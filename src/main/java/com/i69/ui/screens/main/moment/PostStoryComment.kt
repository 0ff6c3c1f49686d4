/*
 * Posts the typed text as a comment on the story identified by objectId; on success it clears the
 * input, sends a comment notification for the story's media and reloads the comments.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.CommentOnStoryMutation
import logging.AppLogger

suspend fun UserStoryDetailFragment.postStoryComment() {
    try {
        val cl = createClient(requireContext(), token!!, false)
        val response =
            cl.mutation(
                CommentOnStoryMutation(
                    commentDescription = messageInput?.text.toString(),
                    objectId = objectId!!.toInt(),
                    objectType = "story"
                )
            )
                .execute()
        dismissLoadingDialog()
        messageInput?.setText("")
        val data = response.data
        AppLogger.w("CMNT")
        CommentStoryNotificationSender(mediaUrl, objectId.toString(), this)()
        if (this.comments.size > 0) refreshStories() else loadStories()
    } catch (e: ApolloException) {
        AppLogger.w("apolloResponse ${e.message}")
        // Unlike the reply path, a failed request shows a long toast and leaves the typed text in
        // the input.
        Toast.makeText(requireContext(), "UserStory3 ${e.message}", Toast.LENGTH_LONG).show()
        dismissLoadingDialog()
    }
}
