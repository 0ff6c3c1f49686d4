/*
 * Maps the AvatarPhoto of OnUpdateMomentSubscription to and from JSON, with three string fields:
 * url and user may be null or absent, and id is required. Each value is stored by its index in
 * RESPONSE_NAMES as it is read, so the order of keys in the input does not matter. toJson always
 * writes url, id and user in that order.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription.AvatarPhoto
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdUserAdapter : Adapter<AvatarPhoto> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarPhoto {
    var url: String? = null
    var id: String? = null
    var user: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is checked with !!, so {"id": "x"} alone gives AvatarPhoto(url = null, id = "x",
    // user = null), and a missing id throws NullPointerException.
    return AvatarPhoto(
      url = url,
      id = id!!,
      user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvatarPhoto,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
  }

  val RESPONSE_NAMES: List<String> = listOf("url", "id", "user")
}
