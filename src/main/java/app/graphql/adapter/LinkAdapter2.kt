/*
 * Maps an avatar photo detail from GetAllUserStoriesQuery to and from JSON as two strings: an
 * optional url and a required id.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery.AvatarPhotoDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter2 : Adapter<AvatarPhotoDetail> {
  val RESPONSE_NAMES = listOf("url", "id")

  /**
   * NullableStringAdapter accepts a JSON null for url, while ID uses StringAdapter and so expects
   * a real string.
   */
  private val URL: Adapter<String?> = NullableStringAdapter

  private val ID: Adapter<String> = StringAdapter

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvatarPhotoDetail {
    var url: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = URL.fromJson(reader, customScalarAdapters)
        1 -> id = ID.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url stays null when missing or null; id is forced with !!, so a detail without id throws
    // here.
    return AvatarPhotoDetail(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvatarPhotoDetail
  ) {
    // Keys are written url then id, matching RESPONSE_NAMES, but fromJson does not depend on that
    // order when reading.
    writer.name("url")
    URL.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    ID.toJson(writer, customScalarAdapters, value.id)
  }
}
