/*
 * Reads and writes the user summary of the new-message subscription: id, username, a required
 * avatarIndex and an optional list of avatar photos parsed by UrlAdapter7. fromJson gathers fields
 * in whatever order the JSON gives them and enforces avatarIndex only after the loop. toJson
 * writes the four keys in list order.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import app.graphql.OnNewMessageSubscription.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSummaryAdapter8 : Adapter<UserId> {
  /**
   * Indexes 0 to 3 of this list are the branch numbers in fromJson, so the list and the branches
   * must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "username",
    "avatarIndex",
    "avatarPhotos"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId {
    var id: String? = null
    var username: String? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<OnNewMessageSubscription.AvatarPhoto?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike id and username, avatarIndex goes through the non-null IntAdapter rather than
        // NullableStringAdapter.
        2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarPhotos = UrlAdapter7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"id":"u","avatarPhotos":null}, the loop leaves avatarIndex null and the !! throws
    // NullPointerException. Adding "avatarIndex":2 yields UserId(id = "u", username = null,
    // avatarIndex = 2, avatarPhotos = null).
    return UserId(
    	id = id,
    	username = username,
    	avatarIndex = avatarIndex!!,
    	avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserId
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("avatarIndex")
    // writes the value, then the name of the following field
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    UrlAdapter7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
  }
}
