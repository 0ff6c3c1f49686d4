/*
 * Describes the GraphQL mutation that asks for the last seen message in the room given by roomId.
 * serializeVariables writes that room number, and the adapter reads the reply into Data. In Data,
 * lastSeenMessage and its message may each be null, but a message that is present always has a
 * non-null id and content.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.LastSeenMessageAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetLastSeenMessageMutation(val roomId: Int) : Mutation<GetLastSeenMessageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "6ee0e03e2461d2631950afbfc7aa31dc584d8efc2b8b8c2c571a8e6b4c025767"

    override fun name(): String = "GetLastSeenMessage"

    override fun document(): String = "mutation GetLastSeenMessage(\$roomId: Int!) { lastSeenMessage(roomId: \$roomId) { message { id content } } }"

    override fun adapter() = LastSeenMessageAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match $roomId in document(), and the value is written as a JSON number
        // rather than a string.
        writer.name("roomId")
        IntAdapter.toJson(writer, customScalarAdapters, roomId)
    }

    data class Data(val lastSeenMessage: GetLastSeenMessageMutation.LastSeenMessage?) : Mutation.Data

    data class LastSeenMessage(val message: GetLastSeenMessageMutation.Message?)

    data class Message(val id: String, val content: String)
}
