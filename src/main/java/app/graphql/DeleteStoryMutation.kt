/*
 * Describes a GraphQL mutation that deletes one story by its id. document() supplies the query
 * text, serializeVariables writes the single id variable, and the adapter from adapter() parses
 * the reply into Data, whose deleteStory may be null and carries a nullable success string.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteStoryDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteStoryMutation(
    val id: String
): Mutation<DeleteStoryMutation.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "9d9b43f4af3e25f279c3bca9b58d06ee457fb4ddef54aa3f6d93c0618f372d44"

    override fun name(): String  = "DeleteStory"

    override fun adapter(): Adapter<Data> = DeleteStoryDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This key must match the $id variable declared in document(). The ID! value goes out as a
        // JSON string through StringAdapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun document(): String {
        // ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
        // template.
        return "mutation DeleteStory(${'$'}id: ID!) { deleteStory(id: ${'$'}id) { success } }"
    }

    data class Data(
        val deleteStory: DeleteStory?,
    ) : Mutation.Data

    data class DeleteStory(
        val success: String?,
    )
}
