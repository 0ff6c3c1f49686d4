/*
 * Applies each incoming message to the fragment's room list. It finds the message's room, puts the
 * message at the head of that room's messages, adds one to the unread count, moves the room to the
 * top and hands the list to the adapter. Null values are skipped, and a room missing from the list
 * only prints a stack trace.
 */
package com.i69.ui.screens.main.messenger.list

import app.graphql.GetAllRoomsQuery
import app.graphql.Message
import com.i69.type.MessageMessageType
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class NewMessageCollector<T>(private val fragment: MessengerListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Message?)?.let { message ->
            AppLogger.d("NewMessage:  $message")
            try {
                // indexOfFirst gives -1 for an unknown room, so the lookup below throws
                val index = fragment.messages.indexOfFirst { it.edge?.node?.id == message.roomId }
                val item = fragment.messages[index]
                val roomId = item.edge?.node?.id!!
                val roomName = item.edge.node.name
                // Unread is held as text, so "3" becomes 4 here and is stored as "4". A null count
                // stays null.
                val unreadCount = item.edge.node.unread?.let { it.toInt() + 1 }
                val edges = item.edge.node.messageSet.edges.toMutableList()
                // The new message becomes the room's last, the one its row shows.
                edges.add(0, GetAllRoomsQuery.MessageEdge(GetAllRoomsQuery.MessageNode(message.content, message.id,
                    GetAllRoomsQuery.RoomId(message.roomId), message.timestamp, MessageMessageType.safeValueOf(message.messageType), null)))
                val updated = item.copy(
                    edge = item.edge.copy(
                        node = item.edge.node.copy(
                            id = roomId,
                            name = roomName,
                            unread = unreadCount?.toString(),
                            messageSet = item.edge.node.messageSet.copy(edges = edges)
                        )
                    )
                )
                // Removing and then inserting at 0 moves the room to the top. A room at index 3
                // goes to 0, and rooms 0 to 2 shift down by one.
                fragment.messages.removeAt(index)
                fragment.messages.add(0, updated)
                fragment.messengerListAdapter.updateList(fragment.messages)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }

        }

    }

}
