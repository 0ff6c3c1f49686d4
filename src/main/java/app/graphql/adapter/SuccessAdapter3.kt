/*
 * Converts the result of PrivatePhotosDecisionMutation, a single nullable success flag, between
 * JSON and PrivatePhotosDecisionMutation.PrivatePhotoDecision.
 */
package app.graphql.adapter

import app.graphql.PrivatePhotosDecisionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * SuccessAdapter3.kt - Adapter for PrivatePhotoDecision
 */
object SuccessAdapter3 : Adapter<PrivatePhotosDecisionMutation.PrivatePhotoDecision> {
    val FIELD_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivatePhotosDecisionMutation.PrivatePhotoDecision {
        var success: Boolean? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableBooleanAdapter accepts true, false or null, and a missing key also
                // leaves success null, so null does not tell whether the key was sent.
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return PrivatePhotosDecisionMutation.PrivatePhotoDecision(
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivatePhotosDecisionMutation.PrivatePhotoDecision) {
        writer.name("success")
        // The key is written even when success is null, giving "success": null rather than leaving
        // it out.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
