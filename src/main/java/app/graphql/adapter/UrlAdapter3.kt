/*
 * Maps GetUserDataQuery.AvatarPhoto, a single optional url, between JSON and Kotlin inside an
 * object that the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.GetUserDataQuery
import app.graphql.GetUserDataQuery.AvatarPhoto
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter3 : Adapter<GetUserDataQuery.AvatarPhoto> {
  val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarPhoto {
    var url: String? = null

    // Index 0 stores url, and any other selectName result ends the loop. A missing url key leaves
    // url null, and a repeated one keeps the last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AvatarPhoto(
      url = url
    )
  }

  /**
   * The url key is always written, so {} reads as AvatarPhoto(null) and writes back as {"url":
   * null}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarPhoto) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
