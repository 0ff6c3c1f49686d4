/*
 * Converts the alternate avatar photo from the update-story subscription, with an optional url and
 * a required id.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter7 : Adapter<OnUpdateStorySubscription.AvatarPhotoAlt> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.AvatarPhotoAlt {
      var _url: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike url, id is required: StringAdapter rejects a null value, and the !! below fails
          // if the key is missing.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnUpdateStorySubscription.AvatarPhotoAlt(
        url = _url,
        id = _id!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnUpdateStorySubscription.AvatarPhotoAlt,
   ) {
    // Fields are written url first, then id, matching RESPONSE_NAMES. The reader takes either
    // order because it matches by name.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
   }

   /**
    * Index 0 is url and 1 is id, as the when branches in fromJson expect.
    */
   private val RESPONSE_NAMES: List<String> = listOf("url", "id")
}
