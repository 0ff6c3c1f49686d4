/*
 * Converts an Avatar3 value of GetAllUserMultiStoriesQuery to and from JSON with two fields: url,
 * which may be null, and id, which is required.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery.Avatar3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter3 : Adapter<Avatar3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar3 {
    var url: String? = null
    var id: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "id" never appeared, the !! throws NullPointerException; a missing url is simply left
    // null.
    return Avatar3(
      url = url,
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar3) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  /**
   * Index 0 is url and index 1 is id, matching the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("url", "id")
}
