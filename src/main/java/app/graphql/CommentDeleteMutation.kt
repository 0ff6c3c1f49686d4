/*
 * Describes the GraphQL mutation that deletes one comment. document() gives the query text with
 * its single $id variable, serializeVariables writes that variable, and the adapter from adapter()
 * reads the response into Data. Because this is a data class, two instances with the same id
 * compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteCommentAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CommentDeleteMutation(val id: String) : Mutation<CommentDeleteMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "8ad22351127ee3108eeffa843d1c68184c3142d0f61771f9674463a83cb12732"

    override fun name(): String = "CommentDelete"

    override fun document(): String = "mutation CommentDelete(\$id: ID!) { deleteComment(id: \$id) { id success } }"

    override fun adapter() = DeleteCommentAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only a name/value pair is written here, so the enclosing JSON object must already be
        // open, and the name must come before its value.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    data class Data(val deleteComment: CommentDeleteMutation.DeleteComment?) : Mutation.Data

    data class DeleteComment(val id: Int?, val success: String?)
}
