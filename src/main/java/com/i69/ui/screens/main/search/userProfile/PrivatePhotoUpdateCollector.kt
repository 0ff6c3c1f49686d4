/*
 * Handles each response of the private-request update subscription for the user-profile fragment.
 * A response with errors is only logged, with its first error message. Any other response reloads
 * the viewed user's profile through the fragment's profile view model, launched in the fragment's
 * lifecycle scope.
 */
package com.i69.ui.screens.main.search.userProfile

import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnUpdatePrivateRequestSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.AppLogger

class PrivatePhotoUpdateCollector(val fragment : SearchUserProfileFragment) : FlowCollector<ApolloResponse<OnUpdatePrivateRequestSubscription.Data>> {
    override suspend fun emit(response: ApolloResponse<OnUpdatePrivateRequestSubscription.Data>) {
        // Only the error list picks the branch, so a response without errors triggers a reload
        // even when its data is null.
        if (response.hasErrors()) {
            AppLogger.log("reealltime response error = ${response.errors?.get(0)?.message}")
        } else {
            AppLogger.log("reealltime onNewMessage ${response.data?.onUpdatePrivateRequest?.requestedUser}")
            val subscriptionData = response.data
            subscriptionData?.onUpdatePrivateRequest?.let { }

            response.data.toString()
            // Reloads the viewed user's profile after the request changed.
            fragment.lifecycleScope.launch {
                fragment.profileViewModel.loadProfile(fragment.userId) { }
            }
        }
    }
}
