/*
 * Defines a GraphQL mutation that moves the account to another package, given as an integer id,
 * and reads back an id, a success flag and a message. The newPackageId property is written as the
 * only variable, and the adapter returned from adapter() turns the response JSON into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DowngradePackageDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DowngradePackageMutation(val newPackageId: Int) : Mutation<DowngradePackageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "bd777ff3acacad4030bee25f11fd60c87a89f77cfc2924b39d74d5bb6c321066"
    override fun name(): String = "downgradePackage"
    override fun document(): String = "mutation downgradePackage(\$newPackageId: Int!) { downgradePackage(newPackageId: \$newPackageId) { id success message } }"

    data class Data(val downgradePackage: DowngradePackage?) : Mutation.Data
    /**
     * All three fields are nullable, so callers must handle a null success rather than read it as
     * false.
     */
    data class DowngradePackage(val id: Int?, val success: Boolean?, val message: String?)

    override fun adapter(): Adapter<Data> = DowngradePackageDataAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("newPackageId")
        IntAdapter.toJson(writer, customScalarAdapters, this.newPackageId)
    }
}
