/*
 * Likes the current story by its id with the "story" type, then advances to the next story; an
 * Apollo failure is logged and toasted and stops the advance. Neither path calls hideLoading here.
 */
package com.i69.ui.screens.main.moment

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.describe
import com.i69.utils.showToast
import logging.AppLogger

private suspend fun sendLike(fragment: PlayUserStoryDialogFragment) {
    val apolloResponse: ApolloResponse<LikeOnStoryMutation.Data>
    try {
        // A null authToken or storyId throws NullPointerException, which the ApolloException catch
        // does not handle.
        val apolloClient = createClient(fragment.requireContext(), fragment.authToken!!, false)
        apolloResponse = apolloClient.mutation(
            LikeOnStoryMutation(
                fragment.storyId!!,
                "story"
            )
        ).execute()
    } catch (e: ApolloException) {
        AppLogger.d(describe(e, StringBuilder("apolloResponseException ")))
        showToast(e, fragment.requireContext(), 1)
        return
    }
    val dataFromNetwork = apolloResponse.data
    AppLogger.d("LIKE")
    playNextStory(fragment)
}
