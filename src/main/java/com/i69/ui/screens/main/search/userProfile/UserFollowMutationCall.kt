/*
 * Runs the follow mutation for the viewed user while the progress view is shown. A thrown
 * ApolloException or an error in the response is reported in a snackbar; on success the follow
 * container is hidden and the second avatar is shown.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import app.callbacks.AppStrings
import app.graphql.UserFollowMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import logging.AppLogger

suspend fun SearchUserProfileFragment.userFollowMutationCall() {
    showProgressView()
    val apolloResponse = try {
        // The !! on the token and on userId throws NullPointerException, which the ApolloException
        // catch does not handle.
        createClient(requireContext(), getCurrentUserToken()!!, false)
            .mutation(UserFollowMutation(userId!!))
            .execute()
    } catch (e: ApolloException) {
        AppLogger.log("apolloResponse $e")
        binding?.root?.showSnackbar("Exception $e")
        hideProgressView()
        // Returning here skips the response handling, since no response exists.
        return
    }
    if (apolloResponse.hasErrors()) {
        hideProgressView()
        (apolloResponse.errors?.getOrNull(0)?.message)?.let {
            binding?.root?.showSnackbar(it)
        }
    } else {
        binding?.profileSection?.actionsRow?.weightSum = 2F
        binding?.profileSection?.container?.visibility = View.GONE
        binding?.profileSection?.avatarTwo?.visibility = View.VISIBLE
        binding?.root?.showSnackbar(AppStrings.FOLLOW_SUCCESS_MESSAGE)
        hideProgressView()
    }
}
