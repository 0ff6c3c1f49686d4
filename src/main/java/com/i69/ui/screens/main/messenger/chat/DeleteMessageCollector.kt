/*
 * Handles each delete-message subscription response by removing the message with the matching id
 * from a copy of the adapter's list and submitting that copy, or by logging the first error;
 * loading is hidden either way.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.OnDeleteMessageSubscription
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class DeleteMessageCollector(private val fragment: MessengerNewChatFragment) :
    FlowCollector<ApolloResponse<OnDeleteMessageSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<OnDeleteMessageSubscription.Data>) {
        if (!value.hasErrors()) {
            // The list is copied so the current list stays untouched until the edited one is
            // submitted.
            val mutableList = fragment.chatAdapter.currentList.toMutableList()
            val messageId = value.data?.onDeleteMessage?.id

            //getting the position of the deleted message
            val positionToDelete =
                mutableList.indexOfFirst { it?.node?.id?.toInt() == messageId }
            // indexOfFirst gives -1 when no shown message matches, and then nothing is submitted.
            if (positionToDelete >= 0) {
                mutableList.removeAt(positionToDelete)

                //submit the mutablelist to update the view
                fragment.chatAdapter.submitList(mutableList.toList())
            }
        } else {
            AppLogger.logTree.log("reealltime response error = ${value.errors?.get(0)?.message}")
        }
        fragment.hideLoading()
    }
}
