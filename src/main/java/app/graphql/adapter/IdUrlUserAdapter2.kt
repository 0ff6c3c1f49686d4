/*
 * Converts a visiting avatar photo from the get-user query, with a required id and optional url
 * and user strings. fromJson collects the three fields in whatever order they arrive. toJson
 * writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlUserAdapter2 : Adapter<GetUserQuery.VisitingAvatarPhoto> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.VisitingAvatarPhoto {
      var _id: String? = null
      var _url: String? = null
      var _user: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter. If the key is absent, the !! below throws
          // when the object is built.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here user is a plain nullable string, not a nested object, so it is read and written
          // with NullableStringAdapter.
          2 -> _user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserQuery.VisitingAvatarPhoto(
        id = _id!!,
        url = _url,
        user = _user
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserQuery.VisitingAvatarPhoto,
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("user")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "url", "user")
}
