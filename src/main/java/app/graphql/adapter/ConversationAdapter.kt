/*
 * Reads and writes one room node of GetAllRoomsQuery: scalar fields plus three nested objects
 * parsed by LikeListAdapter, UserProfileAdapter6 and UserAdapter5 inside obj(). fromJson fills
 * local variables according to the index selectName returns, then enforces the required ones
 * before building RoomNode. toJson writes all eight keys in RESPONSE_NAMES order, including the
 * nullable ones.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConversationAdapter : com.apollographql.apollo3.api.Adapter<GetAllRoomsQuery.RoomNode> {
    /**
     * Index positions here must match the branches of fromJson: 0 is id, and so on through 7 for
     * target. Reordering this list without also reordering the when would assign values to the
     * wrong fields.
     */
    val RESPONSE_NAMES =
        listOf("id", "name", "lastModified", "unread", "blocked", "messageSet", "userId", "target")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetAllRoomsQuery.RoomNode {
        var id: String? = null
        var name: String? = null
        // Typed Any because lastModified is read by NullableAnyAdapter, which yields whatever JSON
        // value appears, or null.
        var lastModified: Any? = null
        var unread: String? = null
        var blocked: Int? = null
        var messageSet: GetAllRoomsQuery.MessageSet? = null
        var userId: GetAllRoomsQuery.UserId? = null
        var target: GetAllRoomsQuery.Target? = null

        // Keys may come in any order; a key seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastModified = com.apollographql.apollo3.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> unread = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> blocked = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> messageSet = LikeListAdapter.obj().fromJson(reader, customScalarAdapters)
                6 -> userId = UserProfileAdapter6.obj().fromJson(reader, customScalarAdapters)
                7 -> target = UserAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Six of the eight fields are required; lastModified and unread are the only ones allowed
        // to stay null. Each check throws IllegalStateException on the first absent field and
        // smart-casts the value for the constructor.
        checkNotNull(id)
        checkNotNull(name)
        checkNotNull(blocked)
        checkNotNull(messageSet)
        checkNotNull(userId)
        checkNotNull(target)

        return GetAllRoomsQuery.RoomNode(id, name, lastModified, unread, blocked, messageSet, userId, target)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAllRoomsQuery.RoomNode
    ) {
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("lastModified")
        com.apollographql.apollo3.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModified)

        writer.name("unread")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unread)

        writer.name("blocked")
        com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.blocked)

        writer.name("messageSet")
        LikeListAdapter.obj().toJson(writer, customScalarAdapters, value.messageSet)

        writer.name("userId")
        UserProfileAdapter6.obj().toJson(writer, customScalarAdapters, value.userId)

        writer.name("target")
        UserAdapter5.obj().toJson(writer, customScalarAdapters, value.target)
    }
}
