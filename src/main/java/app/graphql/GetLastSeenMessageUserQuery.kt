/*
 * Describes one GraphQL query that asks for the last seen message of a room, given its integer
 * roomId, and returns that message's id and content. The client sends roomId through
 * serializeVariables alongside document() or id(), then decodes the reply through adapter() into
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.LastSeenMessageUserAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetLastSeenMessageUserQuery(
    val roomId: Int,
) : Query<GetLastSeenMessageUserQuery.Data> {

    override fun name(): String = "GetLastSeenMessageUser"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "d111e967290b1264260ec24b2b269558958fa9a7f8dc53887013f8b3fcb6c343"

    /**
     * The variable name and the Int! type declared here must match what serializeVariables writes.
     */
    override fun document(): String =
        "query GetLastSeenMessageUser(\$roomId: Int!) { lastSeenMessageUser(roomId: \$roomId) { id content } }"

    override fun adapter(): Adapter<Data> = LastSeenMessageUserAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Only a name and its value are written here; no object is opened, so the caller must
        // already have started the variables object.
        writer.name("roomId")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            roomId,
        )
    }

    /**
     * lastSeenMessageUser is null when the server returns null for that field.
     */
    data class Data(
        val lastSeenMessageUser: LastSeenMessageUser?,
    ) : Query.Data

    data class LastSeenMessageUser(
        val id: String,
        val content: String,
    )
}
