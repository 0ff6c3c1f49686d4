/*
 * Reads and writes the Data of UserFollowMutation, which holds one nullable userFollow object
 * parsed and written by ProfileFollowDataAdapter via obj() and nullable(). fromJson starts inside
 * an object that is already open and returns once selectName yields something other than 0. toJson
 * writes only the name and value and leaves the braces to its caller.
 */
package app.graphql.adapter

import app.graphql.UserFollowMutation
import app.graphql.UserFollowMutation.Data
import app.graphql.UserFollowMutation.UserFollow
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserFollowAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var userFollow: UserFollowMutation.UserFollow? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userFollow = ProfileFollowDataAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Data(
      userFollow = userFollow
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    // This name must match the entry in RESPONSE_NAMES, so that a written Data reads back through
    // fromJson with the same value.
    writer.name("userFollow")
    ProfileFollowDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.userFollow)
  }

  val RESPONSE_NAMES: List<String> = listOf("userFollow")
}
