/*
 * Converts the avatar photo in the new-message subscription, which carries only an optional url
 * string.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter7 : Adapter<OnNewMessageSubscription.AvatarPhoto> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMessageSubscription.AvatarPhoto {
      // Starts null and stays null when the object has no url key or holds null, so an empty
      // object reads as AvatarPhoto(url = null).
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnNewMessageSubscription.AvatarPhoto(
        url = _url
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnNewMessageSubscription.AvatarPhoto,
   ) {
    // The url key is written even when the value is null, as an explicit JSON null.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
   }

   private val RESPONSE_NAMES: List<String> = listOf("url")
}
