/*
 * Maps OnNewStorySubscription.User1 between JSON and Kotlin. Every field except avatar is
 * required. fromJson gathers the five fields by selectName index, then enforces the required ones
 * while building User1. Nested avatar data goes to UrlAndIdAdapter and UrlIdAdapter6, each wrapped
 * with obj(). toJson writes all five keys back in list order.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import app.graphql.OnNewStorySubscription.User1
import app.graphql.OnNewStorySubscription.Avatar3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAvatarAdapter : Adapter<OnNewStorySubscription.User1> {
  /**
   * The when branches in fromJson depend on these positions, from 0 for id to 4 for avatarPhotos,
   * so the list and the branches must change together.
   */
  val RESPONSE_NAMES = listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User1 {
    // id is typed Any because AnyAdapter reads whatever JSON value is present, such as a string,
    // number, map or list.
    var id: Any? = null
    var fullName: String? = null
    var avatar: OnNewStorySubscription.Avatar3? = null
    var avatarIndex: Int? = null
    // Unlike the other user adapters, these list entries are not nullable.
    var avatarPhotos: List<OnNewStorySubscription.AvatarPhoto3>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar = UrlAndIdAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj().list() has no nullable() at either level, so neither the list nor any of its
        // entries may be JSON null.
        4 -> avatarPhotos = UrlIdAdapter6.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // id, fullName, avatarIndex and avatarPhotos are asserted with !!, and any of them missing
    // throws NullPointerException. For example, a payload without avatarPhotos fails even if every
    // other field is present. A missing avatar is fine.
    return User1(
      id = id!!,
      fullName = fullName!!,
      avatar = avatar,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos!!
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES, and only avatar can come out as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User1) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatar")
    UrlAndIdAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.avatar)
    writer.name("avatarIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    UrlIdAdapter6.obj().list().toJson(writer, customScalarAdapters,
        value.avatarPhotos)
  }
}
