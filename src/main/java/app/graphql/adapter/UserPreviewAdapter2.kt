/*
 * Converts a room participant preview from GetparticularRoomsQuery to and from UserId1, whose id,
 * full name and avatar are all optional. The avatar object is parsed by IdUrlPairAdapter.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import app.graphql.GetparticularRoomsQuery.Avatar2
import app.graphql.GetparticularRoomsQuery.UserId1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserPreviewAdapter2 : Adapter<UserId1> {
    val RESPONSE_NAMES = listOf("id", "fullName", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId1 {
        var id: String? = null
        var fullName: String? = null
        var avatar: GetparticularRoomsQuery.Avatar2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Every field here uses a nullable adapter and none is forced with !!, so an empty
                // JSON object yields a UserId1 with all three properties null.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj().nullable() lets the avatar be either a JSON object or null.
                2 -> avatar = IdUrlPairAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserId1(
            id = id,
            fullName = fullName,
            avatar = avatar
        )
    }

    /**
     * Writes all three keys every time, null values included, so the written object always has id,
     * fullName and avatar.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserId1) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatar")
        IdUrlPairAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.avatar)
    }

}
