/*
 * Converts the UpgradePackage result of UpgradePackageMutation between JSON and its class, which
 * has an integer id, a boolean success and a string message. Every field goes through a nullable
 * adapter and is passed on without a check. A missing or null field therefore becomes null, and
 * fromJson never rejects an object because a field is absent.
 */
package app.graphql.adapter

import app.graphql.UpgradePackageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultMessageAdapter : Adapter<UpgradePackageMutation.UpgradePackage> {
    val RESPONSE_NAMES = listOf("id", "success", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpgradePackageMutation.UpgradePackage {
        var id: Int? = null
        var success: Boolean? = null
        var message: String? = null
        // For example, {"message":"done"} yields only index 2, so the result has id = null,
        // success = null and message = "done".
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        return UpgradePackageMutation.UpgradePackage(
            id = id,
            success = success,
            message = message
        )
    }

    /**
     * A null property is written as a JSON null under its name rather than omitted, so the output
     * always contains all three names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpgradePackageMutation.UpgradePackage) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
