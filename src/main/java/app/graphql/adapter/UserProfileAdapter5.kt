/*
 * Maps a user entry of the all-user-stories query between JSON and User4; id, fullName,
 * avatarIndex and avatarPhotos are required and avatar is optional. fromJson stores each
 * recognised name into a local, then asserts the required ones. toJson writes all five names in
 * RESPONSE_NAMES order. Nested avatar objects go to LinkIdAdapter and photo list items go to
 * LinkAdapter4.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.User4
import app.graphql.GetAllUserStoriesQuery.UserAvatar2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter5: Adapter<User4> {
    val RESPONSE_NAMES = listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User4 {
        // id is held as Any because AnyAdapter reads it, so its runtime type follows the JSON
        // value, such as a String for a JSON string.
        var id: Any? = null
        var fullName: String? = null
        var avatar: GetAllUserStoriesQuery.UserAvatar2? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhotoSimple>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = LinkIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // Here the list and its items are both non-null, with no nullable() in the chain.
                // A null array or a null element fails instead of being kept.
                4 -> avatarPhotos = LinkAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There are four !! assertions: a response missing id, fullName, avatarIndex or
        // avatarPhotos throws NullPointerException here, and only avatar may be absent.
        return User4(
            id!!,
            fullName!!,
            avatar,
            avatarIndex!!,
            avatarPhotos!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User4) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatar")
        LinkIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("avatarIndex")
        // writes the avatarIndex value, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        LinkAdapter4.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
