/*
 * Models the UpgradePackage GraphQL mutation for the Apollo Kotlin runtime. It carries a single
 * Int variable and returns its fixed operation id, text and name. It writes that variable as JSON,
 * and UpgradePackageDataAdapter parses the reply into Data, which holds a nullable UpgradePackage
 * result with id, success and message.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UpgradePackageDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * newPackageId is a non-null Int, matching the Int! variable that the document requires.
 */
data class UpgradePackageMutation(
    val newPackageId: Int
) : Mutation<UpgradePackageMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "8f7b2d92f5f21c8d4d678e7e112f6cf32c8f0a1c1217d6af3c3a38a3e9de7f58"
        const val OPERATION_DOCUMENT: String = "mutation UpgradePackage(\$newPackageId: Int!) { upgradePackage(newPackageId: \$newPackageId) { id success message } }"
        const val OPERATION_NAME: String = "UpgradePackage"
    }

    /**
     * The root field is typed as the Mutation object, unlike the subscription's Subscription root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("newPackageId")
        // Uses IntAdapter rather than the StringAdapter adapter used for String variables, matching the Int!
        // type in the document.
        IntAdapter.toJson(writer, customScalarAdapters, newPackageId)
    }

    /**
     * The adapter must produce Data with the single upgradePackage field selected in the document.
     */
    override fun adapter(): Adapter<Data> = UpgradePackageDataAdapter.obj()

    data class Data(
        val upgradePackage: UpgradePackage?
    ) : Mutation.Data

    /**
     * All three fields are nullable, so callers must treat a null success separately from false.
     */
    data class UpgradePackage(
        val id: Int?,
        val success: Boolean?,
        val message: String?
    )
}
