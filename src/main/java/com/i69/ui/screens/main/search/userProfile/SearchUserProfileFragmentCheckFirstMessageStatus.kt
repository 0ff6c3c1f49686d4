/*
 * Asks the server whether messaging with userId is allowed and switches the profile's stats,
 * follow and badge views to match. Each view is set explicitly in both branches, so repeated calls
 * leave a consistent state. Errors in the response and thrown exceptions are both reported as long
 * toasts.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import android.widget.Toast
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import app.graphql.HasMessageQuery

//chat implementations
suspend fun SearchUserProfileFragment.checkFirstMessageStatus() {
    try {
        val client = createClient(requireContext(), token!!,false)
        val response = client.query(HasMessageQuery(userId!!)).execute()
        if (response.hasErrors()) {
            Toast.makeText(
                requireContext(),
                "Message Exception ${response.errors?.get(0)?.message}",
                Toast.LENGTH_LONG
            ).show()
        } else {
            targetUserId.equals(userId)
            // A comparison with true treats missing data or a null flag as false, so that case
            // takes the badge-and-notice branch.
            if (response.data?.hasMessage?.showMessageButton == true) {

                binding?.statsView?.ivCheck?.visibility = View.VISIBLE
                binding?.statsView?.layoutNotice?.visibility = View.GONE
                binding?.layoutFollow?.visibility = View.VISIBLE
                binding?.ivBadge?.visibility = View.GONE
            } else {
                binding?.ivBadge?.visibility = View.VISIBLE
                binding?.statsView?.ivCheck?.visibility = View.GONE

                binding?.statsView?.layoutNotice?.visibility = View.VISIBLE

                binding?.layoutFollow?.visibility = View.GONE
            }
            // This runs after either branch, so when the target is the user's own id the check
            // icon stays hidden and the hidden layout shows, whatever the server flag said.
            if (targetUserId.equals(userId)) {
                binding?.statsView?.ivCheck?.visibility = View.GONE
                binding?.statsView?.layoutHidden?.visibility = View.VISIBLE

            }
        }
    } catch (e: ApolloException) {
        Toast.makeText(requireContext(), e.message.toString(), Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        Toast.makeText(requireContext(), e.message.toString(), Toast.LENGTH_LONG).show()
    }
}
