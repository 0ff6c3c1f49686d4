/*
 * Defines a GraphQL mutation that purchases a package under a plan, taking both ids as non-null
 * Ints. The client sends document() with the two variables from serializeVariables(). It parses
 * the reply through PurchasePackageAdapter, wrapped by obj(), into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PurchasePackageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PurchasePackageMutation(
    val packageId: Int,
    val planId: Int
) : Mutation<PurchasePackageMutation.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "19a9cef6cfb852ffaf4e02287ada142e5afa5b036f3c0e2938c1d40b2ad9948e"

    override fun name(): String = "PurchasePackage"

    override fun document(): String =
        "mutation PurchasePackage(\$packageId: Int!, \$planId: Int!) { purchasePackage(packageId: \$packageId, planId: \$planId) { id success } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writes packageId then planId as name/value pairs into an object the caller has already
        // opened, and both go out as JSON numbers.
        writer.name("packageId")
        IntAdapter.toJson(writer, customScalarAdapters, packageId)
        writer.name("planId")
        IntAdapter.toJson(writer, customScalarAdapters, planId)
    }

    override fun adapter(): Adapter<Data> = PurchasePackageAdapter.obj()

    /**
     * purchasePackage, its id and success are all nullable, so a null success is distinct from
     * false.
     */
    data class Data(val purchasePackage: PurchasePackage?) : Mutation.Data

    data class PurchasePackage(
        val id: Int?,
        val success: Boolean?
    )
}
