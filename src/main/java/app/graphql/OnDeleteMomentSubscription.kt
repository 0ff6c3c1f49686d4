/*
 * Defines a GraphQL subscription that streams the ids of deleted moments, sending token and
 * moderatorId as variables. OnDeleteMomentAdapter parses each event into Data and OnDeleteMoment.
 * This is a plain class rather than a data class, so equals, hashCode and toString are written by
 * hand over the same two values. Any change to the constructor must be mirrored in all three of
 * them and in serializeVariables.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnDeleteMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class OnDeleteMomentSubscription(
    public val token: String,
    public val moderatorId: String = "",
) : Subscription<OnDeleteMomentSubscription.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    public override fun id(): String = "861f076ec2f114139fc537945ce6b537947c0b651e260fd98ff3ae26424a5e7e"

    public override fun document(): String = "subscription OnDeleteMoment(\$moderatorId: String!, \$token: String!) { onDeleteMoment(moderatorId: \$moderatorId, token: \$token) { id } }"

    public override fun name(): String = "OnDeleteMoment"

    public override fun adapter(): Adapter<Data> = OnDeleteMomentAdapter.obj()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
        Unit {
        // The variables are written in the order moderatorId then token, each as a name followed
        // by its value.
        writer.name("moderatorId")
        StringAdapter.toJson(writer, customScalarAdapters, moderatorId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    /**
     * The identity check returns early; otherwise both fields must match, which keeps equals
     * consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeleteMomentSubscription) return false
        if (moderatorId != other.moderatorId) return false
        if (token != other.token) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash combines both fields; for example, moderatorId "a" (hash 97) and token "b"
        // (hash 98) give 31 * 97 + 98 = 3105.
        var result = moderatorId.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    /**
     * The token is included in this string output.
     */
    public override fun toString(): String =
        "OnDeleteMomentSubscription(moderatorId=$moderatorId, token=$token)"

    public data class OnDeleteMoment(
        public val id: String?,
    )

    /**
     * Data from the response after executing this GraphQL operation
     */
    public data class Data(
        public val onDeleteMoment: OnDeleteMoment?,
    ) : Subscription.Data
}
