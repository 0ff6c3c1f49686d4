/*
 * Describes the DeleteUserMessages GraphQL mutation for the Apollo runtime. An instance carries
 * one messageId, which serializeVariables sends as the request variable and which the text from
 * document() references. The response is read into Data through the adapter that adapter()
 * returns. Data's deleteUserMessages result holds an optional message and an optional success
 * flag.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteUserMessagesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteUserMessagesMutation(
    val messageId: String,
) : Mutation<DeleteUserMessagesMutation.Data> {
    /**
     * Root field named data, typed as the Mutation object type, from which the response data is
     * read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = DeleteUserMessagesAdapter.obj()

    /**
     * Writes only the messageId key and its string value; the key must match the $messageId
     * variable declared as String! in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("messageId")
        StringAdapter.toJson(writer, customScalarAdapters, messageId)
    }

    data class Data(
        val deleteUserMessages: DeleteUserMessages?,
    ) : Mutation.Data

    data class DeleteUserMessages(
        val message: String?,
        val success: Boolean?,
    )

    companion object {
        const val OPERATION_ID: String =
            "1fd09507269f279dd57b0cda878666ba93b61c2028278f15c8f049ef42f557fb"

        val OPERATION_DOCUMENT: String =
            "mutation DeleteUserMessages(${'$'}messageId: String!) { deleteUserMessages(messageId: ${'$'}messageId) { message success } }"

        val OPERATION_NAME: String = "DeleteUserMessages"
    }
}
