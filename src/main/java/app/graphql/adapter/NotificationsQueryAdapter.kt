/*
 * Parses the top-level Data of GetAllNotificationQuery, whose only field notifications is a
 * connection object decoded by PageInfoEdgesConnectionAdapter. The field may be null or absent,
 * and toJson always writes its key.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import app.graphql.GetAllNotificationQuery.Data
import app.graphql.GetAllNotificationQuery.Notifications
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationsQueryAdapter : Adapter<Data> {
  val RESPONSE_NAMES = listOf("notifications")

  /**
   * obj() supplies the object braces so the inner adapter deals only with its fields, and
   * nullable() maps a JSON null straight to null.
   */
  private val NOTIFICATIONS: Adapter<Notifications?> =
      PageInfoEdgesConnectionAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var notifications: GetAllNotificationQuery.Notifications? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> notifications = NOTIFICATIONS.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so Data is built even when notifications never appeared in the
    // response.
    return Data(
      notifications = notifications
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("notifications")
    NOTIFICATIONS.toJson(writer, customScalarAdapters, value.notifications)
  }
}
