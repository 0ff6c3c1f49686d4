/*
 * Maps the profileFollow payload of the follow subscription to and from JSON. All four fields are
 * required: id as a string, createdAt as an untyped value, and the follower and following objects.
 * UserAdapter10 parses follower and UserAdapter11 parses following. toJson writes them back in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FollowRelationAdapter2 : Adapter<FollowSubscription.ProfileFollow> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSubscription.ProfileFollow {
      var _id: String? = null
      var _createdAt: Any? = null
      var _follower: FollowSubscription.Follower? = null
      var _following: FollowSubscription.Following? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps createdAt as whatever value the JSON holds, whether string, number,
          // map or list, and does no date parsing.
          1 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _follower = UserAdapter10.obj().fromJson(reader, customScalarAdapters)
          3 -> _following = UserAdapter11.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! turns a missing key into a NullPointerException. A payload without follower or
      // following therefore fails the whole parse rather than giving a partial object.
      return FollowSubscription.ProfileFollow(
        id = _id!!,
        createdAt = _createdAt!!,
        follower = _follower!!,
        following = _following!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FollowSubscription.ProfileFollow,
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

    writer.name("follower")
    UserAdapter10.obj().toJson(writer, customScalarAdapters, value.follower)

    writer.name("following")
    UserAdapter11.obj().toJson(writer, customScalarAdapters, value.following)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "follower", "following")
}
