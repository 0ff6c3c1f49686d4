/*
 * Turns the notification query's top-level JSON into GetNotificationQuery.Data and back. The one
 * "notification" field is delegated to NotificationAdapter3 as a nullable object.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationAdapter2 : Adapter<GetNotificationQuery.Data> {
    val RESPONSE_NAMES = listOf("notification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationQuery.Data {
        var notification: GetNotificationQuery.Notification? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() handles a JSON null itself, so NotificationAdapter3 is only asked to
                // read actual objects.
                0 -> notification = NotificationAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetNotificationQuery.Data(
            notification = notification
        )
    }

    /**
     * Writes the "notification" key even when the value is null, emitting JSON null in that case.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationQuery.Data) {
        writer.name("notification")
        NotificationAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.notification)
    }
}
