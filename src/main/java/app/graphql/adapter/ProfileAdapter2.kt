/*
 * Reads and writes the avatar object of the particular-moments query, which holds a required id
 * and two optional strings, url and user.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter2 : Adapter<GetAllUserParticularMomentsQuery.Avatar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserParticularMomentsQuery.Avatar {
    // Here user is a plain optional string, not a nested object.
    var _id: String? = null
    var _url: String? = null
    var _user: String? = null
    // Loops until selectName returns an index outside 0 to 2; a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is checked with !!, so an avatar without an id throws, while a missing url or user
    // becomes null.
    return GetAllUserParticularMomentsQuery.Avatar(
      id = _id!!,
      url = _url,
      user = _user,
    )
  }

  /**
   * Writes the three keys in list order, each null value as null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserParticularMomentsQuery.Avatar,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("user")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "url", "user")
}
