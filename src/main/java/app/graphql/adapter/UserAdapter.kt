/*
 * Converts the user of the sent-gifts query between JSON and GetSentGiftsQuery.User. Every field
 * here is nullable, id included, and the avatar object goes to UrlAdapter5 through
 * obj().nullable(). Nothing in fromJson is asserted with !!.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter: Adapter<GetSentGiftsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "username", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.User {
        var id: String? = null
        var fullName: String? = null
        var username: String? = null
        var avatar: GetSentGiftsQuery.Avatar? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses NullableStringAdapter, so a user whose id is null or absent still
                // decodes.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null avatar becomes null without calling UrlAdapter5. An object avatar is
                // read by UrlAdapter5 between the begin-object and end-object calls that obj()
                // makes.
                3 -> avatar = UrlAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // {"fullName":"A"} gives a User whose id, username and avatar are all null.
        return GetSentGiftsQuery.User(
            id = id,
            fullName = fullName,
            username = username,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.User) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatar")
        UrlAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
