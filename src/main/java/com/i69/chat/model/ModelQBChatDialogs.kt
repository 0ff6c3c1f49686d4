package com.i69.chat.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat dialog as `chat_dialogs` stores it.
 */
@Keep
@Entity(tableName = "chat_dialogs")
data class ModelQBChatDialogs(
    var createdAt: String = "",
    @PrimaryKey var id: String = "",
    var lastMessage: String? = null,
    var lastMessageDateSent: Long = 0,
    var lastMessageUserId: Int = 0,
    var name: String = "",
    var occupantsIds: String = "",
    var type: Int = 0,
    var unreadMessagesCount: Int = 0,
    var updatedAt: String = "",
    var userId: Int = 0,
    var localUserId: String? = null,
    var localUserImages: String? = null,
    var userFullName: String? = null
)
