/*
 * Replies to the selected comment through the comment mutation, then clears the input and either
 * reloads the stories or shows the empty state.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.CommentOnStoryMutation
import logging.AppLogger

// Posts a reply to the selected comment, dropping the "@username" mention from the text
private suspend fun UserMultiStoryDetailFragment.commentSubmit() {
    try {
        val apolloClient = requireContext().createClient(token!!, false)
        // Every "@username" occurrence is removed and the result trimmed, so "@user1 nice" becomes
        // "nice".
        val commentValue: String =
            commentInput?.text.toString().replace("@" + selectedComment!!.username!!, "").trim()
        apolloClient.mutation(
            CommentOnStoryMutation(
                commentValue,
                selectedComment!!.cmtID!!.toInt(),
                "genericcomment"
            )
        ).execute()
    } catch (apolloException: ApolloException) {
        AppLogger.e("apolloResponse ${apolloException.message}")
    }

    // The catch falls through, so clearing and refreshing happen even after a failed call.
    commentInput?.setText("")
    AppLogger.e("CMNT")
    if (stories.size > 0) {
        reloadStories()
    } else {
        showEmptyState()
    }
}
