/*
 * Converts the visited user's profile, GetUserQuery.UserVisiting, between JSON and Kotlin.
 * fromJson fills eleven locals from whichever keys appear, in any order, then builds the object
 * and asserts the six fields the type requires: username, id, email, firstName, lastName and
 * fullName. toJson writes all eleven keys in RESPONSE_NAMES order, with avatar photos handled by
 * IdUrlUserAdapter2.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserInfoAdapter : Adapter<GetUserQuery.UserVisiting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.UserVisiting {
    // Locals are declared in constructor order, not key order; the branch indices below follow
    // RESPONSE_NAMES instead.
    var isConnected: Boolean? = null
    var followersCount: Int? = null
    var followingCount: Int? = null
    var username: String? = null
    // Typed Any? because id is read with AnyAdapter, which accepts whatever JSON value arrives
    // rather than a fixed scalar.
    var id: Any? = null
    var email: String? = null
    var datetimeVisiting: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var avatarPhotos: List<GetUserQuery.VisitingAvatarPhoto?>? = null
    while(true) {
      // Example: the key "fullName" sits at position 8 in RESPONSE_NAMES, so selectName returns 8
      // and the fullName branch runs. Adding a key means appending it to that list and adding a
      // branch with its new index.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> datetimeVisiting = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> followersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> followingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> isConnected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its entries are optional.
        10 -> avatarPhotos = IdUrlUserAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its key was never read, so a response lacking, say,
    // email fails here even if every other key arrived. The five optional fields just stay null.
    return GetUserQuery.UserVisiting(
      isConnected = isConnected,
      followersCount = followersCount,
      followingCount = followingCount,
      username = username!!,
      id = id!!,
      email = email!!,
      datetimeVisiting = datetimeVisiting,
      firstName = firstName!!,
      lastName = lastName!!,
      fullName = fullName!!,
      avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserQuery.UserVisiting,
  ) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("id")
    // Written with AnyAdapter, the same adapter fromJson used, so the value's JSON type is not
    // fixed here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("datetimeVisiting")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.datetimeVisiting)
    writer.name("followersCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.followersCount)
    writer.name("followingCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.followingCount)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("isConnected")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
    writer.name("avatarPhotos")
    IdUrlUserAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.avatarPhotos)
  }

  val RESPONSE_NAMES: List<String> = listOf("username", "id", "email", "datetimeVisiting",
      "followersCount", "followingCount", "firstName", "lastName", "fullName", "isConnected",
      "avatarPhotos")
}
