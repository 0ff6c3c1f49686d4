/*
 * Loads one page of messages for the current room, replaces messageList with the converted edges,
 * and stores the page cursor and hasNextPage for the next request. On GraphQL errors or an
 * ApolloException it hides the progress indicator and does not show messages.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import logging.AppLogger

suspend fun MessengerNewChatFragment.getChatMessages(){
    try {
        val query = GetChatMessagesByRoomIdQuery(roomID = roomId.toString(), endCursor)
        val apolloClient = createClient(
            requireActivity(),
            token!!,
            plusTime = false
        )
        val apolloResponse = apolloClient.query(query).execute() // suspendable network call
        val messagesRes = apolloResponse.data as GetChatMessagesByRoomIdQuery.Data?

        if (!apolloResponse.hasErrors()) {
            messageList.clear()
            messagesRes?.messages?.edges?.forEach {
                messageList.addAll(it.toChatItems())
            }

            // A missing cursor is stored as an empty string, and the next call sends that value as
            // the cursor.
            endCursor = messagesRes?.messages?.pageInfo?.endCursor ?: ""
            hasNextPage = messagesRes?.messages!!.pageInfo.hasNextPage
            showMessages(messageList)
        } else {
            hideProgress()
            AppLogger.tree.info("apolloResponse error ${apolloResponse.errors?.get(0)?.message}")
        }

    } catch (e: ApolloException) {
        hideProgress()
        AppLogger.tree.error("apolloResponse $e")
    }
}
