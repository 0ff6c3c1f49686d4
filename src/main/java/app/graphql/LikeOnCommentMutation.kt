/*
 * Builds the LikeOnComment mutation, which sends one comment id and asks for the liked comment,
 * the pk, like and comment fields of its momemt, and the liking user's username. Because this is a
 * data class over commentId, two instances are equal when their ids match. The client takes the
 * query text and id from the companion, writes commentId through serializeVariables, and decodes
 * the reply via the adapter into the nested Data, LikeComment, CommentLike, Comment, User and
 * Momemt classes.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.LikeCommentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class LikeOnCommentMutation(
    val commentId: String
) : Mutation<LikeOnCommentMutation.Data> {

    companion object {
        const val OPERATION_ID: String =
            "4ecfbc16036ab4b60939823022e0b37a8483e6da948be37203be5be782512692"

        const val OPERATION_DOCUMENT: String =
            "mutation LikeOnComment(\$commentId: String!) { likeComment(commentId: \$commentId) { commentLike { comment { id pk commentDescription momemt { pk like comment } } user { username } } } }"

        const val OPERATION_NAME: String = "LikeOnComment"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = LikeCommentAdapter.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $commentId variable declared in OPERATION_DOCUMENT. The id is
        // written as a plain JSON string, so a commentId of "42" is sent as "commentId": "42".
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, commentId)
    }

    data class Data(
        val likeComment: LikeComment?
    ) : Mutation.Data

    data class LikeComment(
        val commentLike: CommentLike?
    )

    data class CommentLike(
        val comment: Comment,
        val user: User
    )

    data class Comment(
        val id: String,
        val pk: Int?,
        val commentDescription: String,
        val momemt: Momemt
    )

    data class User(
        val username: String?
    )

    data class Momemt(
        val pk: Int?,
        val like: Int?,
        val comment: Int?
    )
}
