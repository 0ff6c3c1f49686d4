package app.graphql.adapter

import app.graphql.LikeOnCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles the pk, like and comment counts of a moment after a like on a comment. No field is
 * required, so a response with none of these keys still gives a Momemt of nulls.
 */
object CommentCountsAdapter : Adapter<LikeOnCommentMutation.Momemt> {

    /**
     * Positions must match the when branches below: pk is 0, like is 1, comment is 2.
     */
    val RESPONSE_KEYS = listOf("pk", "like", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnCommentMutation.Momemt {
        var pk: Int? = null
        var like: Int? = null
        var comment: Int? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Any key that was absent passes null through unchanged.
        return LikeOnCommentMutation.Momemt(pk = pk, like = like, comment = comment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnCommentMutation.Momemt) {
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("like")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
        writer.name("comment")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
}
