/*
 * Describes a GraphQL mutation that asks the server to create a chat room for a given username and
 * reads back the new room. The username property becomes the single variable $username in
 * serializeVariables, document() supplies the operation text, and adapter() hands response parsing
 * to CreateChatAdapter wrapped by obj() so it reads the enclosing JSON object. The nested data
 * classes follow the selection set: Data, then CreateChat, then Room with UserId and Target.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CreateChatAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateChatMutation(val username: String) : Mutation<CreateChatMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "8eff5333ca8619b1d4a94bf226b0e909f41cf1c61af16944c5e872937d070a93"

    override fun name(): String = "CreateChatMutation"

    /**
     * The variable is declared as $username but passed to the field argument userName, so
     * serializeVariables must write the key "username" to match the declaration.
     */
    override fun document(): String = "mutation CreateChatMutation(\$username: String!) { createChat(userName: \$username) { room { id name userId { username } target { username } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, username)
    }

    override fun adapter(): Adapter<Data>  = CreateChatAdapter.obj()

    data class Data(val createChat: CreateChat?) :Mutation.Data

    data class CreateChat(val room: Room?)

    /**
     * All four Room fields are non-null, unlike the nullable createChat and room above them, so
     * the adapter must always supply them.
     */
    data class Room(
            val id: String,
            val name: String,
            val userId: UserId,
            val target: Target
    )

    data class UserId(val username: String?)

    data class Target(val username: String?)
}
