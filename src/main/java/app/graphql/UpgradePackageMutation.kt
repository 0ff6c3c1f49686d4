package app.graphql

import app.graphql.adapter.UpgradePackageDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import json.JsonWriter

/**
 * Mutation that asks the server to move the account to the package given by newPackageId, a
 * non-null Int.
 */
data class UpgradePackageMutation(
    val newPackageId: Int
) : Mutation<UpgradePackageMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "8f7b2d92f5f21c8d4d678e7e112f6cf32c8f0a1c1217d6af3c3a38a3e9de7f58"
        const val OPERATION_DOCUMENT: String = "mutation UpgradePackage(\$newPackageId: Int!) { upgradePackage(newPackageId: \$newPackageId) { id success message } }"
        const val OPERATION_NAME: String = "UpgradePackage"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("newPackageId")
        // Uses b_2.b rather than the b_2.a adapter used for String variables, matching the Int!
        // type in the document.
        b_2.b.w(writer, customScalarAdapters, newPackageId)
    }

    override fun adapter(): r_2<Data> = b_2.c(UpgradePackageDataAdapter)

    data class Data(
        val upgradePackage: UpgradePackage?
    ) : s_2.a_2

    /**
     * All three fields are nullable, so a null success must be handled separately from false.
     */
    data class UpgradePackage(
        val id: Int?,
        val success: Boolean?,
        val message: String?
    )
}
