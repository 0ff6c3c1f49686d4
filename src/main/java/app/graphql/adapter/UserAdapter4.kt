/*
 * Converts a story author from GetAllUserStoriesQuery between JSON and User3. Each of the five
 * keys is routed to a field adapter, with nested objects going through UrlIdAdapter for the photo
 * list and ImageAdapter for the large avatar. Only avatarIndex is required; the rest may be null
 * or missing.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.AvatarLarge
import app.graphql.GetAllUserStoriesQuery.AvatarPhoto
import app.graphql.GetAllUserStoriesQuery.User3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter4 : Adapter<User3> {
  /**
   * Keys may arrive in any order in the input, but each position in this list must match its when
   * branch in fromJson.
   */
  val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

  private val ID: Adapter<String?> = NullableStringAdapter

  private val FULLNAME: Adapter<String?> = NullableStringAdapter

  private val AVATARINDEX: Adapter<Int> = IntAdapter

  /**
   * Both each photo and the whole array may be null; an array such as [null, {...}] keeps its null
   * entry in the resulting list.
   */
  private val AVATARPHOTOS: Adapter<List<GetAllUserStoriesQuery.AvatarPhotoBrief?>?> =
      UrlIdAdapter.obj().nullable().list().nullable()

  private val AVATAR: Adapter<AvatarLarge?> = ImageAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User3 {
    var id: String? = null
    var fullName: String? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhotoBrief?>? = null
    var avatar: GetAllUserStoriesQuery.AvatarLarge? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = ID.fromJson(reader, customScalarAdapters)
        1 -> fullName = FULLNAME.fromJson(reader, customScalarAdapters)
        // IntAdapter is not wrapped in nullable(), so avatarIndex is only left null when the key
        // is missing, which the !! below then turns into an exception.
        2 -> avatarIndex = AVATARINDEX.fromJson(reader, customScalarAdapters)
        3 -> avatarPhotos = AVATARPHOTOS.fromJson(reader, customScalarAdapters)
        4 -> avatar = AVATAR.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return User3(
      id = id,
      fullName = fullName,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos,
      avatar = avatar
    )
  }

  /**
   * Writes the five keys in RESPONSE_NAMES order, with nullable fields written as explicit nulls
   * rather than skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User3
  ) {
    writer.name("id")
    ID.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    FULLNAME.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatarIndex")
    AVATARINDEX.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    AVATARPHOTOS.toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("avatar")
    AVATAR.toJson(writer, customScalarAdapters, value.avatar)
  }
}
