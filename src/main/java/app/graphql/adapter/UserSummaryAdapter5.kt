/*
 * Converts a story author's user object between JSON and GetAllUserMultiStoriesQuery.User, passing
 * avatar to LinkAdapter10 and each avatar photo to PhotoLinkAdapter. fromJson gathers the five
 * fields into nullable locals in whatever order the JSON lists them, then asserts the required
 * ones when it builds User. toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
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

/**
 * Reads and writes User for GetAllUserMultiStoriesQuery; only avatar is optional.
 */
object UserSummaryAdapter5 : Adapter<GetAllUserMultiStoriesQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.User {
        var id: Any? = null
        var fullName: String? = null
        var avatar: GetAllUserMultiStoriesQuery.Avatar? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<GetAllUserMultiStoriesQuery.AvatarPhoto>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps the id in whatever JSON form it arrives, which matches the Any
                // type of User.id.
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = LinkAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                // avatarIndex uses the non-null IntAdapter, so unlike avatar above it has no null
                // path.
                3 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the avatarPhotos list in UserAdapter9, this chain has no nullable() step.
                // Each entry goes straight to PhotoLinkAdapter's object adapter, and the list is
                // typed with non-null entries; an empty array still gives an empty list.
                4 -> avatarPhotos = PhotoLinkAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id, fullName, avatarIndex or avatarPhotos never appeared, its !! throws
        // NullPointerException.
        return GetAllUserMultiStoriesQuery.User(id = id!!, fullName = fullName!!, avatar = avatar, avatarIndex = avatarIndex!!, avatarPhotos = avatarPhotos!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.User) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatar")
        LinkAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("avatarIndex")
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        PhotoLinkAdapter.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }

    val RESPONSE_NAMES = listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")
}
