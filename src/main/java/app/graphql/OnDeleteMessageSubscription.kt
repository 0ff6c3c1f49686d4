/*
 * Defines a GraphQL subscription that streams the ids of deleted messages for one room. roomId,
 * token and moderatorId become the three variables declared in document(), and
 * DeleteMessageDataAdapter parses each event into Data and OnDeleteMessage. Because this is a data
 * class, equals, hashCode and toString are generated from all three constructor values.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteMessageDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class OnDeleteMessageSubscription(
    public val roomId: Int,
    public val token: String,
    public val moderatorId: String = "",
) : Subscription<OnDeleteMessageSubscription.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    public override fun id(): String = "36e4be5a02a713e7038bb2fcbd86b1e7e06a1c2164490cc753d368d10925d2d0"

    /**
     * All three variables are declared non-null, and serializeVariables writes each one on every
     * call, so a moderatorId the caller leaves out is still sent with its default.
     */
    public override fun document(): String = "subscription OnDeleteMessage(\$roomId: Int!, \$token: String!, \$moderatorId: String!) { onDeleteMessage(roomId: \$roomId, token: \$token, moderatorId: \$moderatorId) { id } }"

    public override fun name(): String = "OnDeleteMessage"

    public override fun adapter(): Adapter<Data> = DeleteMessageDataAdapter.obj()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
        Unit {
        writer.name("roomId")
        // roomId is an Int, so IntAdapter writes it as a JSON number to match the Int! variable
        // type.
        IntAdapter.toJson(writer, customScalarAdapters, roomId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("moderatorId")
        StringAdapter.toJson(writer, customScalarAdapters, moderatorId)
    }

    /**
     * Here the deleted id is a non-null Int, while the moment subscription in this package reads
     * its id as a nullable String.
     */
    public data class OnDeleteMessage(
        public val id: Int,
    )

    /**
     * Data from the response after executing this GraphQL operation
     */
    public data class Data(
        public val onDeleteMessage: OnDeleteMessage?,
    ) : Subscription.Data
}
