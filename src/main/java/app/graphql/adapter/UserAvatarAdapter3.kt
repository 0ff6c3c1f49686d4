package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonWriter

/**
 * Decodes the story user; only avatarIndex is required.
 */
object UserAvatarAdapter3 : Adapter<GetAllUserStoriesQuery.User5> {
  val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.User5 {
    var id: String? = null
    var fullName: String? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhoto>? = null
    var avatar: GetAllUserStoriesQuery.Avatar? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // avatarIndex uses the non-null IntAdapter, and its absence fails at the !! in the
        // constructor call.
        2 -> avatarIndex = Adapters.IntAdapter.fromJson(reader,
            customScalarAdapters)
        // Both the list and each element are nullable, so [null, {...}] decodes to a list holding
        // a null entry.
        3 -> avatarPhotos =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaUrlAdapter2)))).fromJson(reader,
                customScalarAdapters)
        4 -> avatar = Adapters.nullable(Adapters.obj(ImageAdapter2)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing avatarIndex key throws a NullPointerException here, even when the other fields are
    // present.
    return GetAllUserStoriesQuery.User5(
      id = id,
      fullName = fullName,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos,
      avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllUserStoriesQuery.User5,
  ) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatarIndex")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    // Writing uses the same nested nullable list adapter, so null list entries are kept as JSON
    // nulls.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaUrlAdapter2))))
        .toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("avatar")
    Adapters.nullable(Adapters.obj(ImageAdapter2)).toJson(writer, customScalarAdapters,
        value.avatar)
  }
}
