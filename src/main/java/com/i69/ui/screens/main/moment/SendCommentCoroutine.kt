/*
 * Posts the text in the fragment's comment box as a reply through an Apollo mutation, then clears
 * the box and shows either the comment list or the empty state. An ApolloException hides loading,
 * shows a short toast and returns early.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.CommentOnStoryMutation
import logging.AppLogger

class SendCommentCoroutine(
    private val fragment: PlayUserStoryDialogFragment
) {
    suspend operator fun invoke() {
        try {
            val apolloClient = fragment.requireContext().createClient(fragment.authToken!!, false)
            val response = apolloClient.mutation(
                CommentOnStoryMutation(
                    comment = fragment.commentEditText?.text.toString().replace("@${fragment.selectedComment!!.username!!}","").trim(),
                    story = fragment.selectedComment!!.cmtID!!.toInt(),
                    type_ = "genericcomment"
                )
            ).execute()
        } catch (e: ApolloException) {
            AppLogger.debug("apolloResponse ${e.message}")
            fragment.hideLoading()
            Toast.makeText(fragment.requireContext(), "Comment not sent", Toast.LENGTH_SHORT).show()
            return
        }
        // Runs once the mutation has been sent without an exception; the response is not checked, and the
        // existing comments list picks which view shows.
        fragment.hideLoading()
        fragment.commentEditText?.setText("")
        AppLogger.debug("CMNT")
        if (fragment.comments.size >0){
            fragment.showComments()
        } else {
            fragment.showEmptyComments()
        }
    }
}
