/*
 * Converts the comment object returned by CommentOnMomentMutation between JSON and
 * CommentOnMomentMutation.Comment. Scalars are read directly, and the nested momemt and user
 * objects go to MediaCountsAdapter and UserBasicAdapter through obj(). fromJson accepts the fields
 * in whatever order the server sends them and then builds the comment, while toJson writes the
 * five fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.CommentOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter12 : Adapter<CommentOnMomentMutation.Comment> {
    /**
     * "momemt" must match the response key exactly as spelled, and its index 3 feeds the momemt
     * branch of fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "pk", "commentDescription", "momemt", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentOnMomentMutation.Comment {
        var id: String? = null
        var pk: Int? = null
        var commentDescription: String? = null
        var momemt: CommentOnMomentMutation.Moment? = null
        var user: CommentOnMomentMutation.User2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // pk is the only optional field: NullableIntAdapter turns a JSON null into null,
                // and an absent pk also stays null.
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> commentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> momemt = MediaCountsAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> user = UserBasicAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, commentDescription, momemt and user must all have arrived; if any one is missing,
        // its !! throws instead of a partial comment being returned.
        return CommentOnMomentMutation.Comment(
            id = id!!,
            pk = pk,
            commentDescription = commentDescription!!,
            momemt = momemt!!,
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentOnMomentMutation.Comment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("commentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        writer.name("momemt")
        MediaCountsAdapter.obj().toJson(writer, customScalarAdapters, value.momemt)
        writer.name("user")
        UserBasicAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
