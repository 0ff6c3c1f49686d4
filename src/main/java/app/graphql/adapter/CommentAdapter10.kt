/*
 * Turns the moment object inside a comment-reply mutation response into a Moment and back.
 * fromJson reads keys in any order into local variables and builds the Moment after the loop;
 * toJson writes the same four keys in a fixed order. Only id is required.
 */
package app.graphql.adapter

import app.graphql.CommentReplyOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommentAdapter10 : Adapter<CommentReplyOnMomentMutation.Moment> {

    /**
     * Each key's position here is its branch number in fromJson, so the list and the when branches
     * must be reordered together.
     */
    val RESPONSE_KEYS =
        listOf("id", "pk", "like", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentReplyOnMomentMutation.Moment {
        var id: String? = null
        var pk: Int? = null
        var like: Int? = null
        var comment: Int? = null
        loop@ while(true) {
            // selectName gives the index of the next key in RESPONSE_KEYS, and any other result
            // ends the loop, so keys may arrive in any order.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id leaves it null and the !! throws NullPointerException. The three counts
        // stay null when absent, so {"id":"a","like":3} gives Moment(id="a", pk=null, like=3,
        // comment=null).
        return CommentReplyOnMomentMutation.Moment(id = id!!, pk = pk, like = like, comment = comment)
    }

    /**
     * Calls no beginObject or endObject, so the enclosing object must already be open. Every key
     * is written, even when its count is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentReplyOnMomentMutation.Moment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("like")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
        writer.name("comment")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
}
