package app.graphql

import app.graphql.adapter.OnNewMessageAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.v_2
import com.i69.type.MessageMessageType
import json.JsonWriter

data class OnNewMessageSubscription private constructor(
    val roomId: Int,
    val token: String,
    val moderatorId: String,
) : v_2<OnNewMessageSubscription.Data> {

    // moderatorId is always sent as an empty string
    constructor(roomId: Int, token: String) : this(roomId, token, "")

    override fun name(): String = "OnNewMessage"

    override fun id(): String = "1d350f66f59676a20d1fb1d4885f1edbe23af12aab46a0827399181a004d700f"

    /**
     * Every field selected here must have a matching property in Message, RoomId, UserId or
     * AvatarPhoto, because the adapter decodes into those classes.
     */
    override fun b(): String =
        "subscription OnNewMessage(\$roomId: Int!, \$token: String!, \$moderatorId: String!) { onNewMessage(roomId: \$roomId, token: \$token, moderatorId: \$moderatorId) { message { id content timestamp messageType roomId { id name } userId { id username avatarIndex avatarPhotos { url } } privatePhotoRequestId requestStatus } } }"

    override fun a(): r_2<Data> = b_2.c(OnNewMessageAdapter)

    override fun c(
        writer: JsonWriter,
        customScalarAdapters: i,
    ) {
        // Variables are written under the names declared in the subscription text; a mismatch in
        // any one of them makes the request fail.
        writer.name("roomId")
        b_2.b.w(writer, customScalarAdapters, roomId)
        writer.name("token")
        b_2.a.w(writer, customScalarAdapters, token)
        writer.name("moderatorId")
        b_2.a.w(writer, customScalarAdapters, moderatorId)
    }

    data class Data(
        val onNewMessage: OnNewMessage?,
    ) : s_2.a_2

    data class OnNewMessage(
        val message: Message?,
    )

    data class Message(
        val id: String,
        val content: String,
        val timestamp: Any?,
        val messageType: MessageMessageType,
        val roomId: RoomId,
        val userId: UserId,
        val privatePhotoRequestId: Int?,
        val requestStatus: String?,
    )

    data class RoomId(
        val id: String,
        val name: String,
    )

    data class UserId(
        val id: String?,
        val username: String?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto?>?,
    )

    data class AvatarPhoto(
        val url: String?,
    )
}
