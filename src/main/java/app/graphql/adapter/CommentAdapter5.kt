/*
 * Converts the comment object returned by LikeOnCommentMutation between JSON and
 * LikeOnCommentMutation.Comment. fromJson collects the four keys in any order into local variables
 * and builds the Comment once the JSON object has no more keys, while toJson writes the same four
 * keys in a fixed order. Neither method opens or closes the surrounding JSON object, so callers
 * reach it through obj() or another wrapper that does. The nested momemt value is delegated to
 * CommentCountsAdapter wrapped with obj() in both directions.
 */
package app.graphql.adapter

import app.graphql.LikeOnCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * CommentAdapter5.kt - Adapter for Comment (LikeOnCommentMutation)
 */
object CommentAdapter5 : Adapter<LikeOnCommentMutation.Comment> {
    /**
     * The key strings are matched exactly, including "momemt", which maps to the momemt property;
     * toJson writes the same spelling.
     */
    val FIELD_NAMES = listOf("id", "pk", "commentDescription", "momemt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnCommentMutation.Comment {
        var id: String? = null
        var pk: Int? = null
        var commentDescription: String? = null
        var moment: LikeOnCommentMutation.Momemt? = null
        
        // selectName skips keys that are not in FIELD_NAMES and returns -1 once the object is
        // exhausted, which ends the loop; a key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> commentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> moment = CommentCountsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // id, commentDescription and momemt are required, so if any of their keys was absent the
        // matching !! throws NullPointerException here, while pk may stay null.
        return LikeOnCommentMutation.Comment(
            id = id!!,
            pk = pk,
            commentDescription = commentDescription!!,
            momemt = moment!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnCommentMutation.Comment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        
        writer.name("commentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        
        writer.name("momemt")
        CommentCountsAdapter.obj().toJson(writer, customScalarAdapters, value.momemt)
    }
}
