/*
 * Converts the avatar part of a GetUserDataQuery user between JSON and User, with each of the
 * three keys handled by its own field adapter. fromJson fills local variables as keys arrive in
 * any order and builds User at the end, while toJson writes the keys back in a fixed order.
 */
package app.graphql.adapter

import app.graphql.GetUserDataQuery
import app.graphql.GetUserDataQuery.Avatar
import app.graphql.GetUserDataQuery.AvatarPhoto
import app.graphql.GetUserDataQuery.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AvatarAdapter2 : Adapter<User> {
  /**
   * The position of each name is the number its when branch matches on, so reordering this list
   * without also changing the branches would send values to the wrong field.
   */
  val RESPONSE_NAMES = listOf("avatar", "avatarIndex", "avatarPhotos")

  private val AVATAR: Adapter<Avatar?> = MediaUrlAdapter.obj().nullable()

  private val AVATARINDEX: Adapter<Int> = IntAdapter

  /**
   * Read from the inside out: each photo object may be null, the array holds them, and the whole
   * array may itself be null.
   */
  private val AVATARPHOTOS: Adapter<List<AvatarPhoto?>?> =
      UrlAdapter3.obj().nullable().list().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var avatar: GetUserDataQuery.Avatar? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<GetUserDataQuery.AvatarPhoto?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatar = AVATAR.fromJson(reader, customScalarAdapters)
        1 -> avatarIndex = AVATARINDEX.fromJson(reader, customScalarAdapters)
        2 -> avatarPhotos = AVATARPHOTOS.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // avatarIndex has a non-nullable adapter, so a missing key leaves it null and the !! throws;
    // avatar and avatarPhotos simply stay null when absent.
    return User(
      avatar = avatar,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User
  ) {
    writer.name("avatar")
    AVATAR.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("avatarIndex")
    AVATARINDEX.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    AVATARPHOTOS.toJson(writer, customScalarAdapters, value.avatarPhotos)
  }
}
