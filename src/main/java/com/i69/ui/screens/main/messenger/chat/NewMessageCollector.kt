/*
 * Handles each response of the new-message subscription for one chat fragment. A response carrying
 * a message is rebuilt into the room-messages query's Edge shape so it fits the adapter's list,
 * prepended to a copy of that list, submitted on the UI thread, and followed by a last-seen update
 * for the room. A response without a message resets paging and reloads the chat from the first
 * page. Progress is hidden after every response, errored or not.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.lifecycle.lifecycleScope
import app.graphql.GetChatMessagesByRoomIdQuery
import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.ApolloResponse
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Reads and mutates the fragment's state directly: messages, paging cursor, last-page flag and
 * adapter list.
 */
internal class NewMessageCollector(private val fragment: MessengerNewChatFragment) :
    FlowCollector<ApolloResponse<OnNewMessageSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<OnNewMessageSubscription.Data>) {
        if (value.hasErrors()) {
            // Only the first error's message is logged.
            AppLogger.tree.info("reealltime response error = ${value.errors?.get(0)?.message}")
        } else {
            val message = value.data?.onNewMessage?.message
            if (message != null) {
                val existing = fragment.messages
                // Avatars come from the first loaded message by the same sender, not from the
                // subscription payload; null when none is loaded.
                val apiUserProfileImages =
                    existing.find { it?.node?.userId?.id == message!!.userId?.id }?.node?.userId?.avatarPhotos
                val chatId = GetChatMessagesByRoomIdQuery.Edge(
                    GetChatMessagesByRoomIdQuery.Node(
                        id = message!!.id,
                        content = message.content,
                        timestamp = message.timestamp!!,
                        messageType = message.messageType,
                        privatePhotoRequestId = message.privatePhotoRequestId,
                        requestStatus = message.requestStatus,
                        roomId = GetChatMessagesByRoomIdQuery.RoomId(
                            id = message.roomId.id,
                            name = message.roomId.name
                        ),
                        userId = GetChatMessagesByRoomIdQuery.UserId(
                            id = message.userId.id,
                            username = message.userId.username,
                            avatarIndex = message.userId.avatarIndex,
                            avatarPhotos = apiUserProfileImages
                        )
                    )
                )

                // Copying the current list means a new list instance is submitted; the new message
                // goes to index 0, the head of the list.
                val latestMessages = fragment.chatAdapter.currentList.toMutableList()
                latestMessages.add(0, chatId)
                runOnUiThread {
                    fragment.submitChatList(latestMessages)
                }

                // The room id is read before launching, so the coroutine uses this value.
                val roomIdd = fragment.roomId
                fragment.lifecycleScope.launch {
                    fragment.updateLastSeen(roomIdd)
                }
            } else {
                // Deferred until the fragment is at least started.
                fragment.lifecycleScope.launchWhenStarted {
                    // Clearing the cursor and last-page flag makes getChatMessages fetch from the
                    // first page again.
                    fragment.after = ""
                    fragment.isLastPage = false
                    fragment.showProgress()
                    AppLogger.tree.info("GetChatMessages calling")
                    if (fragment.activity != null) {
                        // Runs only once resumed; refreshChatState below does not wait for it.
                        fragment.lifecycleScope.launchWhenResumed {
                            fragment.getChatMessages()
                        }
                    }
                    fragment.refreshChatState()
                }
            }
        }
        // Runs for every response, before any coroutine launched above finishes.
        fragment.hideProgress()
    }
}
