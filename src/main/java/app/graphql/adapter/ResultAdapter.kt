/*
 * Maps the downgrade package mutation's result between JSON and
 * DowngradePackageMutation.DowngradePackage, with an id, a success flag and a message. Every field
 * uses a nullable reader and no value is forced. The result can therefore be built from any subset
 * of these keys, including none.
 */
package app.graphql.adapter

import app.graphql.DowngradePackageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter : Adapter<DowngradePackageMutation.DowngradePackage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DowngradePackageMutation.DowngradePackage {
        var id: Int? = null
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            // The index from selectName picks the reader for each key. Once the object's fields
            // are used up, the else branch ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object holding only {"message":"x"} gives id = null, success = null and
        // message = "x".
        return DowngradePackageMutation.DowngradePackage(
            id = id,
            success = success,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DowngradePackageMutation.DowngradePackage) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "success",
        "message",
    )
}
