/*
 * Describes the GraphQL mutation that posts a comment on an object identified by objectId and
 * objectType. serializeVariables writes the three constructor values as variables, and the adapter
 * reads the response into Data. Data nests genericComment twice before it reaches the comment, its
 * author and the author's avatars. Instances with equal arguments compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.GenericCommentDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CommentOnStoryMutation(
        val commentDescription: String,
        val objectId: Int,
        val objectType: String
) : Mutation<CommentOnStoryMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "4f90f085052bc7203ebdc78729410825b3a27f5a7f0196b24320c53f3c38c3cf"

    override fun name(): String = "CommentOnStory"

    override fun document(): String = "mutation CommentOnStory(${'$'}commentDescription: String!, ${'$'}objectId: Int!, ${'$'}objectType: String!) { genericComment(commentDescription: ${'$'}commentDescription, objectId: ${'$'}objectId, objectType: ${'$'}objectType) { genericComment { id pk objectId commentDescription createdDate user { fullName avatar { id url } avatarIndex avatarPhotos { url id } } } } }"

    override fun adapter() = GenericCommentDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each key is written just before its value, and the keys must match the variable names
        // declared in document() exactly.
        writer.name("commentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, commentDescription)
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, objectId)
        writer.name("objectType")
        StringAdapter.toJson(writer, customScalarAdapters, objectType)
    }

    data class Data(val genericComment: GenericComment?) : Mutation.Data

    /**
     * Wraps the payload of the genericComment field; its own genericComment field holds the
     * created comment, and either level may be null.
     */
    data class GenericComment(val genericComment: CommentOnStoryMutation.GenericComment1?)

    /**
     * createdDate is typed Any?, so callers must inspect or cast it themselves.
     */
    data class GenericComment1(
            val id: String,
            val pk: Int?,
            val objectId: Int,
            val commentDescription: String?,
            val createdDate: Any?,
            val user: CommentOnStoryMutation.User
    )

    /**
     * avatarPhotos can be null as a whole and can also contain null entries, so callers must check
     * both.
     */
    data class User(
            val fullName: String?,
            val avatar: CommentOnStoryMutation.Avatar?,
            val avatarIndex: Int,
            val avatarPhotos: List<CommentOnStoryMutation.AvatarPhoto?>?
    )

    data class Avatar(val id: String, val url: String?)

    data class AvatarPhoto(val url: String?, val id: String)
}
