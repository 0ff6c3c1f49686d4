/*
 * Fetches the first-message list over GraphQL and turns each entry into a room-message edge, so it
 * can go through the same toChatItems conversion and showMessages display as ordinary chat
 * messages. Items are appended to the fragment's shared messageList. A response with no data is
 * logged and ends the call before the list is changed.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.FirstMessageListQuery
import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.type.MessageMessageType
import com.i69.utils.createClient
import logging.AppLogger

suspend fun MessengerNewChatFragment.getFirstMessages(){
    try {
        // GraphQl
        val apolloClient = createClient(requireContext(), token!!, false)
        val apolloResponse =
            apolloClient.query(query = FirstMessageListQuery()).execute() // suspendable network call

        // Unlike the broadcast loader, missing data returns early here, logging the first error
        // message if there is one.
        val firstmessagesRes = apolloResponse.data ?: run {
            AppLogger.tree.info("apolloResponse error ${apolloResponse.errors?.get(0)?.message}")
            return
        }

        val edges = firstmessagesRes.firstmessageMsgs!!.edges

        // Each first message is wrapped as a chat message edge from its sender
        edges.forEach {
            val chatUserId = it!!.node!!.byUserId

            val lastSeenAtChatItem = GetChatMessagesByRoomIdQuery.RoomId(
                "", ""
            )
            val userIdChatItem = GetChatMessagesByRoomIdQuery.UserId(
                id = chatUserId.id!!,
                chatUserId.username,
                chatUserId.avatarIndex,
                avatarPhotos = null
            )
            // Sender id, username and avatar index come from byUserId, while the message id and
            // room are empty and the type is always C. Nothing here ties the item to a real room.
            val nodeChatItem = GetChatMessagesByRoomIdQuery.Node(
                content = it.node.content,
                timestamp = it.node.timestamp,
                messageType = MessageMessageType.C,
                privatePhotoRequestId = null,
                requestStatus = null,
                id = "",
                roomId = lastSeenAtChatItem,
                userId = userIdChatItem
            )
            val edge = GetChatMessagesByRoomIdQuery.Edge(
                node = nodeChatItem
            )

            val ci = edge.toChatItems()
            messageList.addAll(ci)
        }

        if (!apolloResponse.hasErrors()) {
            AppLogger.tree.info("apolloResponse success ${messageList.size}")
            showMessages(messageList)
        } else {
            AppLogger.tree.info("apolloResponse error ${apolloResponse.errors?.get(0)?.message}")
        }

    } catch (e: ApolloException) {
        AppLogger.tree.error("apolloResponse $e")
    }


}
