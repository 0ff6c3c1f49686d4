/*
 * Fetches the broadcast message list over GraphQL and reshapes each broadcast into a room-message
 * edge, so the existing toChatItems conversion and showMessages display can render it like
 * ordinary chat. Converted items are appended to the fragment's messageList, which the other
 * loaders also use, and the list is shown only when the response has no GraphQL errors.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.GetBroadcastMessageListQuery
import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.type.MessageMessageType
import com.i69.utils.createClient
import logging.AppLogger

suspend fun MessengerNewChatFragment.getBrodcastMessages(){
    try {
        // GraphQl
        val apolloClient = createClient(requireContext(), token!!, false)
        val apolloResponse =
            apolloClient.query(query = GetBroadcastMessageListQuery()).execute() // suspendable network call

        val firstmessagesRes = apolloResponse.data

        // When data is null, edges becomes an empty list and the loop adds nothing.
        val edges = firstmessagesRes?.let { it.broadcastMsgs!!.edges }.orEmpty()

        // Each broadcast is wrapped as a chat message edge from its sender
        edges.forEach {
            val chatUserId = it!!.node!!.byUserId

            // A broadcast belongs to no room, so the room reference is built from empty strings;
            // the message id below is empty as well and the type is always C.
            val lastSeenAtChatItem = GetChatMessagesByRoomIdQuery.RoomId(
                "", ""
            )
            val userIdChatItem = GetChatMessagesByRoomIdQuery.UserId(
                id = chatUserId.id!!,
                chatUserId.username,
                chatUserId.avatarIndex,
                avatarPhotos = null
            )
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

        // Errors are checked only after the loop, so items from partial data are already in
        // messageList even when this branch skips showMessages.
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
