/*
 * Describes the GraphQL mutation that updates the coins for the record named by id.
 * serializeVariables writes id as a string and coins as an integer, and the adapter reads the
 * reply into Data. Equal arguments make equal instances.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UpdateCoinAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateCoinMutation(val id: String, val coins: Int) : Mutation<UpdateCoinMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "f1e7373fd44fe988d0143d34bede526dfff9e1b88cb26f6cc02d7dcada41a294"

    override fun name(): String = "UpdateCoin"

    override fun document(): String = "mutation UpdateCoin(\$id: String!, \$coins: Int!) { updateCoin(id: \$id, coins: \$coins) { id success coins } }"

    override fun adapter() = UpdateCoinAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Keys are written in the order the document declares its variables, with each name placed
        // directly before its value.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("coins")
        IntAdapter.toJson(writer, customScalarAdapters, coins)
    }

    data class Data(val updateCoin: UpdateCoinMutation.UpdateCoin?) : Mutation.Data

    /**
     * Every reply field is nullable, so success may be absent as well as false.
     */
    data class UpdateCoin(val id: String?, val success: Boolean?, val coins: Int?)
}
