/*
 * Converts the payload of OnUpdatePrivateRequestSubscription, three optional strings userToView,
 * requestedUser and status, between JSON and
 * OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest. fromJson reads whichever keys are
 * present, in any order, and toJson writes all three back in the order of FIELD_NAMES.
 */
package app.graphql.adapter

import app.graphql.OnUpdatePrivateRequestSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * UserStatusAdapter.kt - Adapter for OnUpdatePrivateRequest
 */
object UserStatusAdapter : Adapter<OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest> {
    val FIELD_NAMES = listOf("userToView", "requestedUser", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest {
        var userToView: String? = null
        var requestedUser: String? = null
        var status: String? = null
        
        // Every field uses NullableStringAdapter, so no key is required; an empty object yields an
        // instance with all three fields null, and selectName skips unknown keys.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> userToView = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> requestedUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // No !! is applied to any field, so a missing key never causes a NullPointerException at
        // this step.
        return OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest(
            userToView = userToView,
            requestedUser = requestedUser,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest) {
        writer.name("userToView")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userToView)
        
        writer.name("requestedUser")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestedUser)
        
        writer.name("status")
        // status is passed through as the raw JSON string, and nothing here limits it to
        // particular values.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
