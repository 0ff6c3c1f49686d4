/*
 * Asks the server which message in roomId was seen last. It stores that id on the chat adapter and
 * hands the matching entries of the fragment's message list to updateMessagesAfterSeen on the main
 * thread.
 */
package com.i69.ui.screens.main.messenger.chat

import android.widget.Toast
import app.graphql.GetLastSeenMessageUserQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LastSeenMessageIdTask(
    private val fragment: MessengerNewChatFragment,
    private val roomId: Int
) {
    suspend fun run() {
        try {
            val apolloClient = createClient(fragment.requireContext(), fragment.token!!, false)
            val query = GetLastSeenMessageUserQuery(roomId)

            val response = apolloClient.query(query).execute()

            if (response.hasErrors()) {
                AppLogger.instance.log("${response.errors}")
                Toast.makeText(fragment.requireContext(), "${response.errors?.get(0)?.message}", Toast.LENGTH_LONG).show()
                return
            }

            // If data or the id is null, the template stores the text "null", and the filter below
            // compares against that same text.
            fragment.chatAdapter.lastSeenMessageId = "${response.data?.lastSeenMessageUser?.id}"
            val filteredList = ArrayList(fragment.messages.filter {
                it?.node?.id == "${response.data?.lastSeenMessageUser?.id}"
            })

            // The update runs in a new main-thread scope, so run returns without waiting for it;
            // the filtered copy keeps it apart from later changes to fragment.messages.
            CoroutineScope(Dispatchers.Main).launch {
                updateMessagesAfterSeen(filteredList, fragment)
            }

        } catch (e: ApolloException) {
            Toast.makeText(fragment.requireContext(), "UpdateLastSeen ${e.message}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
