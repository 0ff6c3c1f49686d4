/*
 * Loads the viewed user's moments through an Apollo query and tells the fragment whether any
 * returned moment belongs to that user. invoke builds a client from the fragment's context and
 * token and runs GetUserMomentsQuery with the given width and size and the fragment's userId. It
 * then calls updateMomentsState with the result and the DataCombined passed in. An ApolloException
 * is only logged.
 */
package com.i69.ui.screens.main.search.userProfile

import com.apollographql.apollo3.exception.ApolloException
import com.i69.profile.vm.VMProfile
import com.i69.utils.createClient

import app.graphql.GetUserMomentsQuery
import logging.AppLogger

internal class GetAllUserMoments(
    val fragment: SearchUserProfileFragment,
    val width: Int,
    val size: Int,
    val data: VMProfile.DataCombined
) {

    suspend operator fun invoke() {
        try {
            val apolloClient = createClient(
                fragment.requireContext(),
                fragment.userToken!!,
                false
            )
            apolloClient.query(
                GetUserMomentsQuery(
                    width,
                    size,
                    10,
                    "",
                    fragment.userId.toString(),
                    ""
                )
            ).execute()
                .apply {
                    val edges = data?.allUserMoments?.edges
                    if (edges != null && edges.isNotEmpty()) {
                        var isUserAvailable = false
                        for (userData in edges) {
                            // For example, moments by users "5" and "7" with fragment.userId "7"
                            // set the flag to true.
                            if (userData?.node?.user?.id.toString() == fragment.userId) {
                                isUserAvailable = true
                                break
                            }
                        }
                        fragment.updateMomentsState(isUserAvailable, this@GetAllUserMoments.data)
                    } else {
                        fragment.updateMomentsState(false, this@GetAllUserMoments.data)
                    }
                }
        } catch (e: ApolloException) {
            AppLogger.i(StringBuilder().append("apolloException currentUserMoments ").append(e.message).toString())
            e.message
        }
    }
}
