/*
 * Converts the Avatar1 object of GetparticularRoomsQuery, made of a required id and two optional
 * strings, user and url. fromJson reads the fields in any order, and toJson writes them in the
 * order id, user, url.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLinkAdapter4: Adapter<GetparticularRoomsQuery.Avatar1> {
  /**
   * Each name's position is the index selectName returns, so id is 0, user is 1 and url is 2.
   */
  val RESPONSE_NAMES = listOf("id", "user", "url")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Avatar1 {
    var id: String? = null
    var user: String? = null
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // user is read as a plain nullable string, not a nested object.
        1 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is forced with !!, so an avatar without id throws a NullPointerException, while
    // missing user or url values stay null.
    return GetparticularRoomsQuery.Avatar1(
        id = id!!,
        user = user,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Avatar1) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    writer.name("url")
    // A null url is written as an explicit JSON null, just like a null user.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
