/*
 * Sends GetLastSeenMessageMutation for roomId using the fragment's token and logs the result; on
 * GraphQL errors it also shows the first error's message in a long toast.
 */
package com.i69.ui.screens.main.messenger.chat

import android.widget.Toast
import app.graphql.GetLastSeenMessageMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import logging.AppLogger

internal suspend fun MessengerNewChatFragment.runUpdateLastSeen(roomId: Int) {
    try {

        // A null token throws a NullPointerException here, which the final catch prints.
        val response = requireContext().createClient(token!!, false)
            .mutation(GetLastSeenMessageMutation(roomId))
            .execute()


        val errors = response.errors
        if (response.hasErrors()) {

            AppLogger.tree.error("$errors ")

            val errorMessage = errors?.get(0)?.message
            // A null message is shown as the text "null".
            Toast.makeText(requireContext(), errorMessage.toString(), Toast.LENGTH_LONG).show()

        } else {

            AppLogger.tree.info("updateLastSeen ")

        }

    } catch (e: ApolloException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
