/*
 * Maps GetAllUserStoriesQuery.UserAvatar2 between JSON and Kotlin. The url field is optional and
 * the id field is required. fromJson collects both fields inside an object the caller has opened,
 * and toJson writes them back in the same order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.UserAvatar2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkIdAdapter : Adapter<GetAllUserStoriesQuery.UserAvatar2> {
  val RESPONSE_NAMES = listOf("url", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAvatar2 {
    var url: String? = null
    var id: String? = null

    // Index 0 reads url and index 1 reads id, and any other selectName result ends the loop.
    // Duplicate keys keep their last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter is not wrapped in nullable(), so id must be a string value.
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id!! throws NullPointerException when the id key is absent. For example, {"url": "x"} fails,
    // while {"id": "7"} gives url = null.
    return UserAvatar2(
      url = url,
      id = id!!
    )
  }

  /**
   * Both keys are written every time, and a null url is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAvatar2) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
