/*
 * Converts one chat room of the particular-rooms query between JSON and
 * GetparticularRoomsQuery.Room. fromJson fills eight locals as the keys arrive and hands target,
 * userId and messageSet to UserPreviewAdapter, UserProfileAdapter12 and EdgeListAdapter2 through
 * obj(). It then checks the required fields when it builds the Room. toJson writes the same eight
 * keys in list order and relies on the caller to open the surrounding object.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ThreadAdapter : Adapter<GetparticularRoomsQuery.Room> {
    /**
     * Indices 0 to 7 in this list are the branch numbers in fromJson, so reorder both together.
     */
    val FIELD_NAMES =
        listOf("deleted", "id", "lastModified", "name", "target", "unread", "userId", "messageSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Room {
        // deleted is an Int read with the non-null IntAdapter and is one of the required fields.
        var deleted: Int? = null
        var id: String? = null
        var lastModified: Any? = null
        var name: String? = null
        var target: GetparticularRoomsQuery.Target? = null
        var unread: String? = null
        var userId: GetparticularRoomsQuery.UserId? = null
        var messageSet: GetparticularRoomsQuery.MessageSet? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deleted = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // lastModified uses NullableAnyAdapter, so any JSON value, null included, is kept
                // as an untyped value.
                2 -> lastModified = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The three nested objects use obj() without nullable(), and if one of them is
                // absent, the !! checks below catch it.
                4 -> target =
                    UserPreviewAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> unread = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> userId =
                    UserProfileAdapter12.obj().fromJson(reader, customScalarAdapters)
                7 -> messageSet =
                    EdgeListAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Six fields are required: a missing deleted, id, name, target, userId or messageSet
        // throws NullPointerException. lastModified and unread default to null.
        return GetparticularRoomsQuery.Room(
            deleted = deleted!!,
            id = id!!,
            lastModified = lastModified,
            name = name!!,
            target = target!!,
            unread = unread,
            userId = userId!!,
            messageSet = messageSet!!,
        )
    }

    /**
     * Writes the nested objects through the same obj() adapters used for reading, so target,
     * userId and messageSet come out as nested JSON objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Room) {
        writer.name("deleted")
        IntAdapter.toJson(writer, customScalarAdapters, value.deleted)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastModified")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModified)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("target")
        UserPreviewAdapter.obj().toJson(writer, customScalarAdapters, value.target)
        writer.name("unread")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unread)
        writer.name("userId")
        UserProfileAdapter12.obj().toJson(writer, customScalarAdapters, value.userId)
        writer.name("messageSet")
        EdgeListAdapter2.obj().toJson(writer, customScalarAdapters, value.messageSet)
    }
}
