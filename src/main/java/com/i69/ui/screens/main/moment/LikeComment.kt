/*
 * Sends a like for a comment through a client built from the fragment's auth token, then advances
 * to the next story. If Apollo throws, it logs the error, shows a toast, hides loading and returns
 * without advancing.
 */
package com.i69.ui.screens.main.moment

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.createClient
import com.i69.utils.describe
import com.i69.utils.showToast
import logging.AppLogger

suspend fun likeComment(fragment: PlayUserStoryDialogFragment, models: CommentsModel) {
    val apolloResponse: ApolloResponse<LikeOnStoryMutation.Data>
    try {
        val apolloClient = createClient(fragment.requireContext(), fragment.authToken!!, false)
        // The comment id is converted with toInt() and sent with the "genericcomment" type, while
        // story likes send the story id instead.
        apolloResponse = apolloClient.mutation(
            LikeOnStoryMutation(
                models.cmtID!!.toInt(),
                "genericcomment"
            )
        ).execute()
    } catch (e: ApolloException) {
        AppLogger.d(describe(e, StringBuilder("apolloResponse ")))
        showToast(e, fragment.requireContext(), 1)
        fragment.hideLoading()
        return
    }

    AppLogger.d("LIKE")
    // The response is not inspected, so GraphQL errors returned without an exception still advance
    // the story.
    playNextStory(fragment)
    fragment.hideLoading()
}
