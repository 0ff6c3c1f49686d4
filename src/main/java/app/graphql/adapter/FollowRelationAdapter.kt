/*
 * Converts the profileFollow result of the user-follow mutation between JSON and ProfileFollow.
 * The id is a string, follower and following are nested objects from UserAccountAdapter and
 * IdUsernameEmailAdapter, and createdAt is an untyped value. All four fields are gathered in one
 * pass and then required together before the object is built.
 */
package app.graphql.adapter

import app.graphql.UserFollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FollowRelationAdapter : Adapter<UserFollowMutation.ProfileFollow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowMutation.ProfileFollow {
        var id: String? = null
        var follower: UserFollowMutation.Follower? = null
        var following: UserFollowMutation.Following? = null
        // createdAt is Any? because AnyAdapter returns the JSON value as a plain Kotlin value,
        // such as a String or a Map, and applies no date type.
        var createdAt: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> follower = UserAccountAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> following = IdUsernameEmailAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws if its field was absent, so a response missing any of the four fields
        // fails here instead of producing a partial ProfileFollow.
        return UserFollowMutation.ProfileFollow(
            id = id!!,
            follower = follower!!,
            following = following!!,
            createdAt = createdAt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowMutation.ProfileFollow) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("follower")
        UserAccountAdapter.obj().toJson(writer, customScalarAdapters, value.follower)
        writer.name("following")
        IdUsernameEmailAdapter.obj().toJson(writer, customScalarAdapters, value.following)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    val RESPONSE_NAMES = listOf("id", "follower", "following", "createdAt")
}
