/*
 * Describes a GraphQL subscription that streams new messages for one room, authorised by a token.
 * Callers use the public two-argument constructor. serializeVariables writes roomId, token and
 * moderatorId in that order. Each event is decoded through adapter() into Data, whose nested
 * classes mirror the fields selected in document().
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnNewMessageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

/**
 * The primary constructor is private, so outside code can only build this through the secondary
 * constructor below.
 */
data class OnNewMessageSubscription private constructor(
    val roomId: Int,
    val token: String,
    val moderatorId: String,
) : Subscription<OnNewMessageSubscription.Data> {

    // moderatorId is always sent as an empty string
    constructor(roomId: Int, token: String) : this(roomId, token, "")

    override fun name(): String = "OnNewMessage"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    override fun id(): String = "1d350f66f59676a20d1fb1d4885f1edbe23af12aab46a0827399181a004d700f"

    override fun document(): String =
        "subscription OnNewMessage(\$roomId: Int!, \$token: String!, \$moderatorId: String!) { onNewMessage(roomId: \$roomId, token: \$token, moderatorId: \$moderatorId) { message { id content timestamp messageType roomId { id name } userId { id username avatarIndex avatarPhotos { url } } privatePhotoRequestId requestStatus } } }"

    override fun adapter(): Adapter<Data> = OnNewMessageAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each value follows its name, and the three names match the variables declared in
        // document().
        writer.name("roomId")
        IntAdapter.toJson(writer, customScalarAdapters, roomId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("moderatorId")
        StringAdapter.toJson(writer, customScalarAdapters, moderatorId)
    }

    /**
     * Either level may be null: an event can carry no onNewMessage, and an onNewMessage can carry
     * no message.
     */
    data class Data(
        val onNewMessage: OnNewMessage?,
    ) : Subscription.Data

    data class OnNewMessage(
        val message: Message?,
    )

    /**
     * timestamp is typed Any?, so callers must check or cast its runtime type before use; roomId
     * and userId hold nested objects, not plain ids.
     */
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

    /**
     * Only avatarIndex is required; the photo list and each entry in it may be null.
     */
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
