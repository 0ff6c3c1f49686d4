/*
 * Maps the notification payload of GetAllNotificationQuery between JSON and NotificationData. It
 * has a title and a body, and both are optional strings.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostContentAdapter : Adapter<GetAllNotificationQuery.NotificationData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationQuery.NotificationData {
        var title: kotlin.String? = null
        var body: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both keys use NullableStringAdapter, so a null or missing title or body never
                // throws.
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no !! here, an empty object {} yields a NotificationData whose fields are both
        // null.
        return GetAllNotificationQuery.NotificationData(
            title = title, body = body
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllNotificationQuery.NotificationData) {
        // Both fields are always written, and null ones appear as JSON null.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }

    /**
     * Index 0 is title and index 1 is body, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("title", "body")
}
