package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonWriter
import util.FieldWriter

object ProfileAdapter : Adapter<OnNewStorySubscription.CommentUser> {
    /**
     * The index of each name is the branch number matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.CommentUser {
        var id: String? = null
        var fullName: String? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<OnNewStorySubscription.UrlId3?>? = null
        var avatar: OnNewStorySubscription.CommentUserAvatar? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // avatarIndex is the one required field here; id and fullName are nullable, the
                // reverse of most adapters in this package.
                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> avatarPhotos = UrlId3Adapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> avatar = IdUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only avatarIndex is asserted non-null, so a response without it throws.
        return OnNewStorySubscription.CommentUser(
            id = id,
            fullName = fullName,
            avatarIndex = avatarIndex!!,
            avatarPhotos = avatarPhotos,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.CommentUser) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarIndex")
        // writes avatarIndex, then the name of the next field
        FieldWriter.writeThenName(value.avatarIndex, IntAdapter, writer, customScalarAdapters, "avatarPhotos")
        UrlId3Adapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
        writer.name("avatar")
        IdUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
