/*
 * Converts the purchase-package mutation result between JSON and PurchasePackage. It carries an
 * optional integer "id" and an optional boolean "success", both read and written with nullable
 * scalar adapters.
 */
package app.graphql.adapter

import app.graphql.PurchasePackageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter4 : Adapter<PurchasePackageMutation.PurchasePackage> {
    /**
     * Here "id" is read as an Int, so a string id in the response would not fit
     * NullableIntAdapter.
     */
    val RESPONSE_NAMES = listOf("id", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchasePackageMutation.PurchasePackage {
        var id: Int? = null
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter accepts JSON null. For example, {"id": null, "success": true}
                // gives PurchasePackage(id = null, success = true).
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required. A response without "success" still builds a result with
        // success null, which a caller has to treat separately from false.
        return PurchasePackageMutation.PurchasePackage(
            id = id,
            success = success
        )
    }

    /**
     * Writes id and then success every time, using JSON null for either when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchasePackageMutation.PurchasePackage) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
