/*
 * Converts the payload of OnDeleteMomentSubscription, a single nullable id, between JSON and
 * OnDeleteMomentSubscription.OnDeleteMoment.
 */
package app.graphql.adapter

import app.graphql.OnDeleteMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * IdOnlyAdapter.kt - Adapter for OnDeleteMoment
 */
object IdOnlyAdapter : Adapter<OnDeleteMomentSubscription.OnDeleteMoment> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDeleteMomentSubscription.OnDeleteMoment {
        var id: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null, and a missing id key also leaves id
                // null, so the two cases cannot be told apart afterwards.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return OnDeleteMomentSubscription.OnDeleteMoment(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnDeleteMomentSubscription.OnDeleteMoment) {
        writer.name("id")
        // The id key is always written, as null when the value is null, so an object read without
        // the key comes back with "id": null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
