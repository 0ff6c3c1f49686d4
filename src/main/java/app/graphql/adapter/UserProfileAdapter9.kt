/*
 * Translates one user entry of the broadcast message list query between JSON and ByUserId. The
 * entry has four optional strings, an optional avatar read by UrlIdAdapter4, an optional list of
 * avatar photos read by UrlIdAdapter5 and a required integer avatarIndex. fromJson collects fields
 * into locals in whatever order they arrive and builds the object once the reader runs out of
 * listed names. toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter


import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter9 : Adapter<GetBroadcastMessageListQuery.ByUserId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.ByUserId {
        var id: String? = null
        var fullName: String? = null
        var username: String? = null
        var userLanguageCode: String? = null
        var avatar: GetBroadcastMessageListQuery.Avatar? = null
        var avatarPhotos: List<GetBroadcastMessageListQuery.AvatarPhoto?>? = null
        var avatarIndex: Int? = null

        while (true) {
            // Each branch index is the field's position in RESPONSE_NAMES, so the two must change
            // together. A duplicated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> userLanguageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatar = UrlIdAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                // The wrappers apply inside-out: each photo may be null, and so may the whole
                // list.
                5 -> avatarPhotos = UrlIdAdapter5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // IntAdapter is the non-null variant, unlike the adapters used for the string
                // fields.
                6 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // avatarIndex is the only field checked with !!, so a response without it throws here. Any
        // other missing field becomes null in the result.
        return GetBroadcastMessageListQuery.ByUserId(
            id = id,
            fullName = fullName,
            username = username,
            userLanguageCode = userLanguageCode,
            avatar = avatar,
            avatarPhotos = avatarPhotos,
            avatarIndex = avatarIndex!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.ByUserId) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("userLanguageCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userLanguageCode)
        writer.name("avatar")
        UrlIdAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("avatarPhotos")
        UrlIdAdapter5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
        writer.name("avatarIndex")
        // avatarIndex is an Int, not an Int?, so it is always written as a number.
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    }

    val RESPONSE_NAMES = listOf("id", "fullName", "username", "userLanguageCode", "avatar", "avatarPhotos", "avatarIndex")
}
