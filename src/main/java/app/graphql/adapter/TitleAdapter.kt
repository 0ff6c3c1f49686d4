/*
 * Converts the NotificationSetting object of GetAllNotificationQuery to and from JSON, and that
 * object holds only a nullable string title. fromJson leaves title null when the name is absent or
 * its value is null. toJson writes the title back, as a JSON null when it is null.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAdapter : Adapter<GetAllNotificationQuery.NotificationSetting> {
    val RESPONSE_NAMES = listOf("title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationQuery.NotificationSetting {
        var title: String? = null
        // Any result from selectName other than 0 ends reading for this object.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        return GetAllNotificationQuery.NotificationSetting(
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAllNotificationQuery.NotificationSetting
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
