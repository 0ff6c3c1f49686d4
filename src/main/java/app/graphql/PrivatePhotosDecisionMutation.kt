/*
 * Sends a decision on a private-photo request as a GraphQL mutation with two required arguments.
 * serializeVariables writes them under the names the document declares, and
 * PrivatePhotoDecisionAdapter reads the reply into Data. Because this is a data class, two
 * mutations with the same decision and requestId are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PrivatePhotoDecisionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PrivatePhotosDecisionMutation(
    val decision: String,
    val requestId: Int
) : Mutation<PrivatePhotosDecisionMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "4e661e87d6cf3fb1417e32f4a42a1c1e71e1d092a2f7fd78e2db9c05876a6581"

    override fun name(): String ="PrivatePhotosDecisionMutation"

    override fun document(): String =
        "mutation PrivatePhotosDecisionMutation(${'$'}decision: String!, ${'$'}requestId: Int!) { privatePhotoDecision(decision: ${'$'}decision, requestId: ${'$'}requestId) { success } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name() call must come right before its value and match a variable declared in
        // document(). Both values are non-null, as String! and Int! require.
        writer.name("decision")
        StringAdapter.toJson(writer, customScalarAdapters, decision)
        writer.name("requestId")
        IntAdapter.toJson(writer, customScalarAdapters, requestId)
    }

    override fun adapter(): Adapter<Data> = PrivatePhotoDecisionAdapter.obj()



    /**
     * privatePhotoDecision and its success can each be null, so a missing result is a different
     * case from success being false.
     */
    data class Data(
        val privatePhotoDecision: PrivatePhotoDecision?
    ) : Mutation.Data

    data class PrivatePhotoDecision(
        val success: Boolean?
    )
}
