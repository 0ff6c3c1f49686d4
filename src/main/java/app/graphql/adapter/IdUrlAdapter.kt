/*
 * Converts the avatar object of OnNewStorySubscription between JSON and Avatar1, where id is
 * required and url is optional.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription.Avatar1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlAdapter : Adapter<Avatar1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar1 {
      var _id: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects JSON null, so a null id fails here, and an absent id fails at
          // the !! further down.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // url stays null both when its key is missing and when its value is explicitly null.
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Avatar1(
        id = _id!!,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The url key is written even when its value is null, so the output always carries both
      // keys.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
