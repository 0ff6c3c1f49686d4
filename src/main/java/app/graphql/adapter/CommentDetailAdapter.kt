/*
 * Converts one comment from the all-comments-of-a-moment query into an AllComment and back,
 * including its author and its replies. fromJson collects the seven keys in whatever order they
 * arrive, hands user to UserProfileAdapter2 and each reply to CommentAdapter, and builds the
 * result after the loop. toJson writes all seven keys in list order through the same delegates.
 * user, id and commentDescription are required, and the rest may be null.
 */
package app.graphql.adapter


import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentDetailAdapter : Adapter<GetAllCommentOfMomentQuery.AllComment> {

    /**
     * Positions must match the when branches in fromJson: 0 is like and 6 is replys.
     */
    val RESPONSE_KEYS =
        listOf("like", "user", "id", "pk", "commentDescription", "createdDate", "replys")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.AllComment {
        var like: Int? = null
        var user: GetAllCommentOfMomentQuery.User? = null
        var id: String? = null
        var pk: Int? = null
        var commentDescription: String? = null
        var createdDate: Any? = null
        var replys: List<GetAllCommentOfMomentQuery.Reply?>? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike replys, user has no nullable() wrapper, which matches the !! on user when
                // the result is built.
                1 -> user = UserProfileAdapter2.obj().fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> commentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdDate is kept as whatever untyped value NullableAnyAdapter reads, with no
                // date parsing here.
                5 -> createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Read from the inside out: each reply is an object that may be null, the list
                // holds them, and the whole list may be null. So "replys": null gives null, and
                // [null, {...}] gives a two-element list whose first entry is null.
                6 -> replys = CommentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If any of user, id or commentDescription is absent, its !! throws NullPointerException,
        // and only after the whole object has been read.
        return GetAllCommentOfMomentQuery.AllComment(like = like, user = user!!, id = id!!, pk = pk, commentDescription = commentDescription!!, createdDate = createdDate, replys = replys)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.AllComment) {
        writer.name("like")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
        writer.name("user")
        UserProfileAdapter2.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("commentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        writer.name("createdDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("replys")
        // This must be the same adapter chain as the read in fromJson, so a written list reads
        // back with the same null layout.
        CommentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.replys)
    }
}
