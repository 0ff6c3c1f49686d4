/*
 * Sends a coin total for the fragment's user through a GraphQL mutation and reloads the profile
 * once the server confirms success. The token, user id and context all come from the fragment, so
 * it must be attached when this runs.
 */
package com.i69.profile

import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.UpdateCoinMutation
import com.i69.utils.showApolloError
import logging.AppLogger

internal class UpdateCoinsCoroutine(
    private val fragment: UserProfileFragment,
    private val totalCount: Int
) {
    // Sends the new coin total; on success the profile view model is notified.
    suspend fun updateCoins() {
        try {
            val apolloClient =
                createClient(fragment.requireContext(),fragment.accessToken!!,false)
            val apolloResponse = apolloClient.mutation(
                UpdateCoinMutation(fragment.userId!!, totalCount)
            ).execute()

            AppLogger.log("apolloResponse updateCoins $apolloResponse")

            val updateCoinSuccess = apolloResponse.data?.updateCoin?.success

            AppLogger.log("apolloResponse updateCoins $updateCoinSuccess")


            // A null success, from missing data, is treated as failure.
            if (updateCoinSuccess==true)
            {
                fragment.profileViewModel().loadProfile(fragment.userId) { }
            }


        } catch (e: ApolloException) {
            AppLogger.log("apolloResponse Exception updateCoins$e")
            // The error is shown only while the binding still exists.
            fragment.binding?.root?.let { it.showApolloError(e, " ") }
        }
    }

}
