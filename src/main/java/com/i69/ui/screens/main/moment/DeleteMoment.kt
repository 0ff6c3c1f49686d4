/*
 * Sends a GraphQL mutation that deletes one moment, identified by its pk, using the fragment's
 * token. Apollo errors are logged and shown on the binding root, and the progress indicator is
 * hidden afterwards in both cases.
 */
package com.i69.ui.screens.main.moment

import app.binding.MomentsBinding
import app.graphql.DeletemomentMutation
import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import logging.AppLogger

internal suspend fun deleteMoment(momentsFragment: UserMomentsFragment, item: GetAllUserMomentsQuery.Edge?) {
    with(momentsFragment) {
        try {
            // Preconditions: token, item, its node and its pk must all be non-null; otherwise a
            // NullPointerException is thrown, which the ApolloException handler does not catch.
            val apolloClient = requireContext().createClient(token!!, false)
            apolloClient.mutation(DeletemomentMutation(item!!.node!!.pk!!.toString()))
                .execute()


        } catch (exception: ApolloException) {
            AppLogger.logTree.debug("apolloResponseException ${exception}")
            (binding as MomentsBinding?)?.root?.showApolloError( exception,  " ")
        }
        // Reached after success or after a caught Apollo failure, so the progress indicator never
        // stays visible in those cases.
        hideProgress()
    }
}
