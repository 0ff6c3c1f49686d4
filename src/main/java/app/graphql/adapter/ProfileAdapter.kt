/*
 * Converts a user object of OnNewStorySubscription to and from JSON: id, fullName, avatarIndex, a
 * list of avatar photos and one avatar. When reading, only avatarIndex is required, and every
 * other field may be missing or null. The photos go through UrlIdAdapter3 and the single avatar
 * through IdUrlAdapter, each wrapped by obj() for its nested object.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ProfileAdapter : Adapter<OnNewStorySubscription.User2> {
    /**
     * Indices 0 to 4 follow this order, so avatarPhotos is 3 and avatar is 4.
     */
    val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.User2 {
        var id: String? = null
        var fullName: String? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<OnNewStorySubscription.AvatarPhoto1?>? = null
        var avatar: OnNewStorySubscription.Avatar1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the nullable string adapter, so a JSON null id is allowed.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers apply from the inside out: each element may be null, list() reads
                // the array, and the outer nullable() lets the whole field be null. For example,
                // [null, {...}] gives a list of two entries whose first entry is null.
                3 -> avatarPhotos = UrlIdAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> avatar = IdUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // avatarIndex!! throws a NullPointerException when avatarIndex was missing, and the other
        // fields pass through as they were read.
        return OnNewStorySubscription.User2(
            id = id,
            fullName = fullName,
            avatarIndex = avatarIndex!!,
            avatarPhotos = avatarPhotos,
            avatar = avatar
        )
    }

    /**
     * Writes all five names in list order, and null values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.User2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarIndex")
        // writes avatarIndex, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        // Uses the same wrapper chain as reading, so a null list and null entries are written as
        // JSON nulls.
        UrlIdAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
        writer.name("avatar")
        IdUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
