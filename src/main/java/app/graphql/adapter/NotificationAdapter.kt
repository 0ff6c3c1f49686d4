/*
 * Decodes and encodes one notification node of GetAllNotificationQuery. Only id is mandatory. The
 * other seven keys use nullable adapters, so a missing key and an explicit JSON null both leave
 * the field null. notificationData is delegated to PostContentAdapter and notificationSetting to
 * TitleAdapter, each wrapped by obj() for the object and nullable() for a JSON null. fromJson
 * loops until selectName gives an index outside the list, and toJson writes all eight keys in list
 * order.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NotificationAdapter : Adapter<GetAllNotificationQuery.Node> {
  /**
   * selectName returns positions in this list, so the branch numbers 0 to 7 below are tied to this
   * exact order.
   */
  val RESPONSE_NAMES = listOf("id", "pk", "notificationData", "notificationSetting",
      "createdDate", "data", "notificationBody", "priority")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllNotificationQuery.Node {
    var id: String? = null
    var pk: Int? = null
    var notificationData: GetAllNotificationQuery.NotificationData? = null
    var notificationSetting: GetAllNotificationQuery.NotificationSetting? = null
    var createdDate: Any? = null
    var data: String? = null
    var notificationBody: String? = null
    var priority: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps obj(), so a JSON null is accepted before obj() would try to open an
        // object.
        2 -> notificationData = PostContentAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> notificationSetting = TitleAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // data and notificationBody are both read as plain nullable strings; nothing parses their
        // contents here.
        6 -> notificationBody = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        7 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"id":"n1","priority":2} gives a Node with id "n1", priority 2 and every other
    // field null. Without "id", id!! throws NullPointerException.
    return GetAllNotificationQuery.Node(
      id = id!!,
      pk = pk,
      notificationData = notificationData,
      notificationSetting = notificationSetting,
      createdDate = createdDate,
      data = data,
      notificationBody = notificationBody,
      priority = priority
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllNotificationQuery.Node,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("notificationData")
    // A null value written through the nullable wrapper comes out as a JSON null for the key, not
    // an omitted key, so the output always contains every key.
    PostContentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.notificationData)
    writer.name("notificationSetting")
    TitleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.notificationSetting)
    writer.name("createdDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
    writer.name("notificationBody")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.notificationBody)
    writer.name("priority")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
  }
}
