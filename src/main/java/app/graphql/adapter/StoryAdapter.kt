/*
 * Maps the OnUpdateStory payload of the update-story subscription to and from JSON. Every field is
 * optional. The id and two counts are read as nullable Ints. The likes and comments objects are
 * delegated to ConnectionAdapter8 and ConnectionAdapter7, each wrapped so that a JSON null becomes
 * a null property. Neither method opens or closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import app.graphql.OnUpdateStorySubscription.Comments
import app.graphql.OnUpdateStorySubscription.Likes
import app.graphql.OnUpdateStorySubscription.OnUpdateStory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoryAdapter : Adapter<OnUpdateStory> {
  /**
   * The when branches in fromJson depend on these positions. Index 2 must stay likes and index 4
   * comments, since each uses a different nested adapter.
   */
  val FIELD_NAMES = listOf("storyId", "likesCount", "likes", "commentsCount", "comments")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStory {
    var storyId: Int? = null
    var likesCount: Int? = null
    var likes: OnUpdateStorySubscription.Likes? = null
    var commentsCount: Int? = null
    var comments: OnUpdateStorySubscription.Comments? = null
    // No field is required, so an empty object yields an OnUpdateStory whose five properties are
    // all null. A repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> storyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> likesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> likes = ConnectionAdapter8
            .obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> commentsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> comments = ConnectionAdapter7
            .obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnUpdateStory(
      storyId = storyId,
      likesCount = likesCount,
      likes = likes,
      commentsCount = commentsCount,
      comments = comments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUpdateStory
  ) {
    writer.name("storyId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.storyId)
    writer.name("likesCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
    writer.name("likes")
    // Each nested object is written with the same adapter fromJson reads it with:
    // ConnectionAdapter8 for likes and ConnectionAdapter7 for comments.
    ConnectionAdapter8
      .obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.likes)
    writer.name("commentsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
    writer.name("comments")
    ConnectionAdapter7
      .obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.comments)
  }
}
