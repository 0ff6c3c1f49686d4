/*
 * Converts the sender of GetNotificationQuery between JSON and GetNotificationQuery.Sender,
 * reading and writing its id and username as nullable strings.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSummaryAdapter6 : Adapter<GetNotificationQuery.Sender> {
    val RESPONSE_NAMES = listOf("id", "username")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationQuery.Sender {
        var id: String? = null
        var username: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are optional, so a sender object with neither key still produces Sender(id =
        // null, username = null).
        return GetNotificationQuery.Sender(
            id = id,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationQuery.Sender) {
        // Both keys are always written, with JSON null for a missing value, in the same order as
        // RESPONSE_NAMES.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
