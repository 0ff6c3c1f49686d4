/*
 * Maps the user object of the story-update subscription between JSON and User2. fromJson fills
 * five locals from the names in RESPONSE_NAMES, delegating avatarPhotos to LinkInfoAdapter and
 * avatar to IdUrlAdapter4. Only avatarIndex is required after the loop. toJson writes every field
 * in list order, nulls included, so its output always carries all five keys.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import app.graphql.OnUpdateStorySubscription.Avatar

import app.graphql.OnUpdateStorySubscription.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object UserDetailsAdapter2: Adapter<User2> {
    /**
     * The position of each name is its branch number in fromJson, so inserting a name shifts the
     * indices of every name after it.
     */
    val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
        var id: String? = null
        var fullName: String? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<OnUpdateStorySubscription.AvatarPhoto?>? = null
        var avatar: OnUpdateStorySubscription.Avatar? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the nullable string adapter, so a null value or a missing key leaves
                // User2.id null.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)

                // Read outer to inner: the whole array may be null, each element may be null, and
                // each non-null element is an object handed to LinkInfoAdapter.
                3 -> avatarPhotos = LinkInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                4 -> avatar = IdUrlAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // avatarIndex!! throws if the key was absent, and IntAdapter itself does not accept a JSON
        // null for it.
        return User2(
            id,
            fullName,
            avatarIndex!!,
            avatarPhotos,
            avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)

        writer.name("avatarIndex")
        // writes the avatarIndex value, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        LinkInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)

        writer.name("avatar")
        IdUrlAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
