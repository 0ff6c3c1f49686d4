/*
 * Converts a notification of the notification query between JSON and
 * GetNotificationQuery.Notification. fromJson fills one nullable slot per key in RESPONSE_NAMES,
 * in any key order, and hands nested objects to the post, title and user-summary adapters through
 * obj(). After the loop it builds the notification, enforcing the required fields. toJson writes
 * all eleven keys in list order, emitting null for absent optional values. The list index of each
 * key is the branch number in fromJson, so the two must stay aligned.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationAdapter3 : Adapter<GetNotificationQuery.Notification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNotificationQuery.Notification {
    var _id: String? = null
    var _pk: Int? = null
    var _data: String? = null
    var _createdDate: Any? = null
    var _notificationBody: String? = null
    var _notificationData: GetNotificationQuery.NotificationData? = null
    var _seen: Boolean? = null
    var _priority: Int? = null
    var _user: GetNotificationQuery.User? = null
    var _notificationSetting: GetNotificationQuery.NotificationSetting? = null
    var _sender: GetNotificationQuery.Sender? = null
    while (true) {
      // Each key resolves to its list index; for example "notificationSetting" is 9 and "sender"
      // is 10. An unmatched result ends the loop, and a duplicate key overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> _notificationBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // notificationData, notificationSetting and sender are wrapped in nullable(), so a JSON
        // null there is stored as null.
        5 -> _notificationData =
            PostAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> _seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // user uses a different summary adapter from sender and has no nullable() wrapper; it must
        // be present, or the !! at construction throws.
        8 -> _user = UserSummaryAdapter7.obj().fromJson(reader, customScalarAdapters)
        9 -> _notificationSetting =
            TitleAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        10 -> _sender =
            UserSummaryAdapter6.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id, seen and user are required. For example, a payload with "id" and "user" but no "seen"
    // fails with a NullPointerException here.
    return GetNotificationQuery.Notification(
      id = _id!!,
      pk = _pk,
      `data` = _data,
      createdDate = _createdDate,
      notificationBody = _notificationBody,
      notificationData = _notificationData,
      seen = _seen!!,
      priority = _priority,
      user = _user!!,
      notificationSetting = _notificationSetting,
      sender = _sender,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNotificationQuery.Notification,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    // The JSON key is "data", while the Kotlin property is backticked as `data`.
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
    writer.name("createdDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
    writer.name("notificationBody")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationBody)
    writer.name("notificationData")
    PostAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.notificationData)
    writer.name("seen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
    writer.name("priority")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
    writer.name("user")
    UserSummaryAdapter7.obj().toJson(writer, customScalarAdapters, value.user)
    writer.name("notificationSetting")
    TitleAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.notificationSetting)
    writer.name("sender")
    UserSummaryAdapter6.obj().nullable().toJson(writer,
            customScalarAdapters, value.sender)
  }

  /**
   * Reordering these names without renumbering the branches in fromJson would store values in the
   * wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "pk", "data", "createdDate", "notificationBody",
      "notificationData", "seen", "priority", "user", "notificationSetting", "sender")
}
