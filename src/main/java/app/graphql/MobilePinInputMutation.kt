/*
 * Describes the MobilePinInput GraphQL mutation, which sends a charging token and a numeric code
 * and reads back operationReference, id and success. serializeVariables writes both variables
 * under the names the document declares. MobilePinInputDataAdapter parses the reply into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.MobilePinInputDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MobilePinInputMutation(val chargingToken: String, val code: Int): Mutation<MobilePinInputMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String {
        return "55746061f213151c39fadc10f6dff64df6c367d939d21a6cc207959e2c4d5f35"
    }
    override fun name(): String {
        return "MobilePinInput"
    }
    override fun document(): String {
        return "mutation MobilePinInput(\$chargingToken: String!, \$code: Int!) { mobilePinInput(chargingToken: \$chargingToken, code: \$code) { operationReference id success } }"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chargingToken")
        StringAdapter.toJson(writer, customScalarAdapters, this.chargingToken)
        writer.name("code")
        // code is an Int, so leading zeros that were part of a typed code are not carried in the
        // value sent.
        IntAdapter.toJson(writer, customScalarAdapters, this.code)
    }
    override fun adapter(): Adapter<Data> {
        return MobilePinInputDataAdapter.obj()
    }

    data class MobilePinInput(
        val operationReference: String,
        val id: Int,
        val success: Boolean
    )

    /**
     * In the Kotlin types, mobilePinInput may be null. When it is present, operationReference, id
     * and success are all non-null.
     */
    data class Data(val mobilePinInput: MobilePinInput?): Mutation.Data
}
