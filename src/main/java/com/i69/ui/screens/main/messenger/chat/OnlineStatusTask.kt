/*
 * Asks whether the user named by the fragment's "otherUserId" argument is online and shows the mic
 * icon only when the answer is true. A response with errors leaves the icon unchanged.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View
import app.graphql.IsOnlineQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient

class OnlineStatusTask(private val fragment: MessengerNewChatFragment) {
    suspend fun run() {
        try {
            val otherUserId = fragment.requireArguments().getString("otherUserId")
            val apolloClient = createClient(fragment.requireContext(), fragment.token!!, false)

            val apolloResponse = apolloClient.query(IsOnlineQuery(otherUserId!!)).execute()

            if (!apolloResponse.hasErrors()) {
                // A null data or isOnline counts as offline and hides the icon; a null binding
                // skips the update.
                fragment.binding?.micIconImage?.visibility = if (apolloResponse.data?.isOnline?.isOnline == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }
}
