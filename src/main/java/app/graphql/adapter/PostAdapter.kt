package app.graphql.adapter

import app.graphql.GetNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonWriter

/**
 * Maps NotificationContent. Both body and title are nullable, so fromJson never throws for a
 * missing field. An empty object yields both as null.
 */
object PostAdapter : Adapter<GetNotificationQuery.NotificationContent> {
    val FIELD_NAMES =
        listOf("body", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationQuery.NotificationContent {
        var body: String? = null
        var title: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is body and index 1 is title, matching the order in FIELD_NAMES.
                0 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetNotificationQuery.NotificationContent(
            body = body,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationQuery.NotificationContent) {
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
