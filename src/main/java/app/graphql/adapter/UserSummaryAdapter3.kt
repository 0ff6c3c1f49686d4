/*
 * Converts a user summary in the received-gifts query between JSON and User2, with id, fullName
 * and username as optional strings and an optional avatar read by UrlAdapter2. No field is checked
 * for presence, so a missing key only leaves that field null.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSummaryAdapter3 : Adapter<GetReceivedGiftsQuery.User2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.User2 {
        var id: String? = null
        var fullName: String? = null
        var username: String? = null
        var avatar: GetReceivedGiftsQuery.UserAvatar2? = null

        while (true) {
            // Indices 0 to 3 follow RESPONSE_NAMES. Any other result ends the loop, and the locals
            // gathered so far are used.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> avatar = UrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so they must match the order of the User2 constructor
        // parameters.
        return GetReceivedGiftsQuery.User2(id, fullName, username, avatar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.User2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatar")
        // nullable() handles a null avatar by writing JSON null.
        UrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }

    val RESPONSE_NAMES = listOf("id", "fullName", "username", "avatar")
}
