/*
 * Converts one comment reply of the moment-comments query between JSON and its Reply object, and
 * hands the nested user and moment objects to their own adapters. fromJson matches incoming field
 * names into local slots and then builds the Reply, while toJson writes the same four fields back
 * in a fixed order.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter: Adapter<GetAllCommentOfMomentQuery.Reply> {
    /**
     * Each name's position is the index that selectName returns and that fromJson's when branches
     * on, so reordering this list without renumbering those branches would put values in the wrong
     * slots.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "user", "commentDescription", "momemt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.Reply {
        var id: String? = null
        var user: GetAllCommentOfMomentQuery.User1? = null
        var commentDescription: String? = null
        var momemt: GetAllCommentOfMomentQuery.Momemt? = null

        while(true) {
            // Fields may arrive in any order, and a repeated key simply overwrites its slot. Any
            // result other than 0 to 3, including the end of the object, stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> user = UserProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> commentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> momemt = MomentDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. A reply holding only id and commentDescription fails here
        // with a NullPointerException from the !! on user.
        return GetAllCommentOfMomentQuery.Reply(
            id = id!!,
            user = user!!,
            commentDescription = commentDescription!!,
            momemt = momemt!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.Reply) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        UserProfileAdapter.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("commentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        writer.name("momemt")
        MomentDataAdapter2.obj().toJson(writer, customScalarAdapters, value.momemt)
    }
}
