/*
 * Posts the comment field's text on the current story, then clears the field and either plays the
 * next story or closes the player when the list is empty. Apollo failures are logged and shown in
 * a long toast, and loading is hidden on both paths.
 */
package com.i69.ui.screens.main.moment

import android.widget.Toast
import app.graphql.CommentOnStoryMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.describe
import logging.AppLogger

private suspend fun sendComment(fragment: PlayUserStoryDialogFragment) {
    val apolloResponse: ApolloResponse<CommentOnStoryMutation.Data>
    try {
        val apolloClient = createClient(fragment.requireContext(), fragment.authToken!!, false)
        apolloResponse = apolloClient.mutation(
            CommentOnStoryMutation(
                fragment.commentInput?.text.toString(),
                fragment.storyId!!,
                "story"
            )
        ).execute()
    } catch (e: ApolloException) {
        AppLogger.d(describe(e, StringBuilder("apolloResponse ")))
        Toast.makeText(fragment.requireContext(), "Exception ${e.message}", Toast.LENGTH_LONG).show()
        fragment.hideLoading()

        return
    }

    // The field is cleared only after a successful call, so typed text survives a thrown
    // exception.
    fragment.hideLoading()
    fragment.commentInput?.setText("")

    val dataFromNetwork = apolloResponse.data
    AppLogger.d("CMNT")

    // With two stories left the next one plays; with zero the dialog closes.
    if (fragment.stories.size > 0) {
        playNextStory(fragment)
    } else {
        fragment.closeStory()
    }

}
