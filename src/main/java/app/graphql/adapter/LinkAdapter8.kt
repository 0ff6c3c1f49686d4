/*
 * Reads and writes the avatar object of the multi-stories query, which holds a required id and an
 * optional url.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter8 : Adapter<GetAllUserMultiStoriesQuery.Avatar1> {
  /**
   * Reads keys of an object the caller has already opened until selectName gives an index with no
   * branch. A missing id makes the !! below throw, while a missing url stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserMultiStoriesQuery.Avatar1 {
    var _id: String? = null
    var _url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetAllUserMultiStoriesQuery.Avatar1(
      id = _id!!,
      url = _url,
    )
  }

  /**
   * Writes id and then url, without opening or closing the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserMultiStoriesQuery.Avatar1,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "url")
}
