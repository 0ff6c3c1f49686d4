/*
 * Converts User1 of GetAllUserMultiStoriesQuery between JSON and the model. Only avatarIndex is
 * required. id and fullName are optional strings, avatarPhotos is an optional array of optional
 * photo objects handled by UrlIdAdapter8, and avatar is an optional object handled by
 * LinkAdapter8. Reading fills locals in one loop and builds User1 after it; writing emits all five
 * keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.Avatar1
import app.graphql.GetAllUserMultiStoriesQuery.User1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object UserAdapter6 : Adapter<User1> {
    val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User1 {
        var id: String? = null
        var fullName: String? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<GetAllUserMultiStoriesQuery.AvatarPhoto1?>? = null
        var avatar: GetAllUserMultiStoriesQuery.Avatar1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the nullable adapter for this type, so a missing or null id is accepted.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers read inside out: the outer nullable() lets the whole array be null,
                // list() reads the array, and the inner nullable() lets each element be null. So
                // null gives null, and [null, {...}] gives a two-element list with a null first
                // entry.
                3 -> avatarPhotos = UrlIdAdapter8.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> avatar = LinkAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // avatarIndex is the only !!, so a user object without it throws, while any other missing
        // field becomes null.
        return User1(
            id = id,
            fullName = fullName,
            avatarIndex = avatarIndex!!,
            avatarPhotos = avatarPhotos,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User1) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarIndex")
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        UrlIdAdapter8.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
        writer.name("avatar")
        LinkAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
