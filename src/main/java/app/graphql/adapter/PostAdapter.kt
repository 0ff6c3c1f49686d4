/*
 * Converts the notification payload, a body and a title, between JSON and
 * GetNotificationQuery.NotificationData. It reads from an object the caller has opened and writes
 * body, then title.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps NotificationData. Both body and title are nullable, so fromJson never throws for a
 * missing field. An empty object yields both as null.
 */
object PostAdapter : Adapter<GetNotificationQuery.NotificationData> {
    /**
     * Index 0 is body and index 1 is title in fromJson, so changing this order means changing the
     * branches too.
     */
    val FIELD_NAMES =
        listOf("body", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationQuery.NotificationData {
        var body: String? = null
        var title: String? = null
        // selectName skips keys other than body and title, so extra fields in the payload do not
        // stop the loop early.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetNotificationQuery.NotificationData(
            body = body,
            title = title,
        )
    }

    /**
     * Always writes both keys, with JSON null for any missing value, so an input of {} is written
     * back as {"body":null,"title":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationQuery.NotificationData) {
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
