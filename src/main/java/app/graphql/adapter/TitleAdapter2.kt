/*
 * Converts a NotificationSetting value of GetNotificationQuery to and from JSON through one
 * optional string field, title.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery.NotificationSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAdapter2 : Adapter<NotificationSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSetting {
    var title: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // title stays null both when the JSON holds null and when the field is missing, so neither
        // case stops NotificationSetting from being built.
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NotificationSetting(
      title = title
    )
  }

  /**
   * The writer must already be inside an open JSON object, because this method starts and ends
   * none.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSetting) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  val RESPONSE_NAMES: List<String> = listOf("title")
}
