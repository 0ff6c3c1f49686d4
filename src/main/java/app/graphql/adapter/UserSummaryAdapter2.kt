/*
 * Converts the user object returned by the like-on-story mutation between JSON and
 * LikeOnStoryUser. Of its four fields only avatarIndex is required. fullName, the avatar object
 * read by PhotoAdapter and the avatarPhotos list read by ImageRefAdapter may all be null. fromJson
 * gathers fields in any order the JSON uses, and toJson writes them back in list order.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import app.graphql.LikeOnStoryMutation.LikeOnStoryAvatar
import app.graphql.LikeOnStoryMutation.LikeOnStoryUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object UserSummaryAdapter2: Adapter<LikeOnStoryUser> {
    /**
     * No id name is listed, so this adapter neither reads nor writes one.
     */
    val RESPONSE_NAMES = listOf("fullName", "avatar", "avatarIndex", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnStoryUser {
        var fullName: String? = null
        var avatar: LikeOnStoryMutation.LikeOnStoryAvatar? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<LikeOnStoryMutation.LikeOnStoryAvatarPhoto?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                1 -> avatar = PhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)

                // A null array, a null element and a missing key all decode without error.
                // Non-null elements are objects passed to ImageRefAdapter.
                3 -> avatarPhotos = ImageRefAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // avatarIndex!! is the only assertion. For example, an object holding just
        // {"avatarIndex":2} decodes to LikeOnStoryUser(null, null, 2, null).
        return LikeOnStoryUser(
            fullName,
            avatar,
            avatarIndex!!,
            avatarPhotos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnStoryUser) {
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)

        writer.name("avatar")
        PhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

        writer.name("avatarIndex")
        // writes the avatarIndex value, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        ImageRefAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
