/*
 * Posts a reply to an existing comment through the story-comment mutation, then clears the input
 * and reloads the comments whether the request succeeded or not.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.CommentOnStoryMutation
import logging.AppLogger

suspend fun UserStoryDetailFragment.postComment() {
    try {
        val cl = createClient(requireContext(), token!!, false)
        val response =
            cl.mutation(
                CommentOnStoryMutation(
                    commentDescription = messageInput?.text.toString()
                        .replace("@${commentsModel!!.username!!}", "").trim(),
                    objectId = commentsModel!!.cmtID!!.toInt(),
                    objectType = "genericcomment"
                )
            )
                .execute()
    } catch (e: ApolloException) {
        AppLogger.w("apolloResponse ${e.message}")
    }
    // Reached both after success and after a logged ApolloException, so the dialog closes in
    // either case.
    dismissLoadingDialog()
    messageInput?.setText("")
    AppLogger.w("CMNT")
    if (this.comments.size > 0) refreshStories() else loadStories()
}
