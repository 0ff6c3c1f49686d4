package com.i69.data.models

import androidx.annotation.Keep
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

@Keep
open class ChatMessage(
    private val user: User?,
    private val timeStampMillis: Long,
    private val msg: String
) : IMessage {

    /**
     * The counter is unsynchronized, so messages created concurrently may repeat values.
     */
    companion object {
        // Shared across all messages; each new message takes the next value.
        private var counter = 0
    }

    override fun getCreatedAt(): Date {
        return Date().apply { time = timeStampMillis }
    }

    /**
     * The id is assigned once when the message is created and stays stable.
     */
    private val messageId: String = (counter++).toString()

    override fun getId(): String {
        return messageId
    }

    override fun getText(): String {
        return msg
    }

    /**
     * The stored user, or a blank user when none is stored.
     */
    override fun getUser(): IUser {
        val user = user ?: return DefaultChatUser()
        return object : IUser {
            override fun getId(): String = user.id

            override fun getName(): String = user.fullName

            override fun getAvatar(): String? = user.avatarPhotos?.getOrNull(user.avatarIndex ?: 0)?.url
        }
    }

    class DefaultChatUser : IUser {
        override fun getId(): String = ""

        override fun getName(): String = ""

        override fun getAvatar(): String? = null
    }
}
