/*
 * Converts one social login status entry of GetAllSocialAuthStatusQuery between JSON and
 * SocialAuthStatus. In both directions, the server key "id" maps to the statusId property. status
 * is an enum read from its raw string, and timestamp is kept untyped through AnyAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllSocialAuthStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.SocialAuthDetailStatus

object SocialAuthDetailAdapter : Adapter<GetAllSocialAuthStatusQuery.SocialAuthStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllSocialAuthStatusQuery.SocialAuthStatus {
        var statusId: kotlin.String? = null
        var provider: kotlin.String? = null
        var status: com.i69.type.SocialAuthDetailStatus? = null
        var timestamp: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "id" in RESPONSE_NAMES, so this branch fills statusId.
                0 -> statusId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // nextString()!! throws if status is JSON null, before safeValueOf converts
                    // the string to a SocialAuthDetailStatus.
                    status = com.i69.type.SocialAuthDetailStatus.safeValueOf(reader.nextString()!!)
                }
                // AnyAdapter keeps whatever JSON value arrives, such as a string or a number, as a
                // plain Kotlin value.
                3 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // statusId, status and timestamp are required, so a null timestamp fails here. Only
        // provider may be null.
        return GetAllSocialAuthStatusQuery.SocialAuthStatus(
            statusId = statusId!!, provider = provider, status = status!!, timestamp = timestamp!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllSocialAuthStatusQuery.SocialAuthStatus) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusId)
        writer.name("provider")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("timestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }

    val RESPONSE_NAMES = listOf("id", "provider", "status", "timestamp")
}
