package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import util.FieldWriter

/**
 * avatar is the only nullable field; id is a custom scalar read as Any.
 */
object UserAdapter8 : Adapter<GetAllUserMultiStoriesQuery.User3> {
    val fieldNames = listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.User3 {
        var id: Any? = null
        var fullName: String? = null
        var avatar: GetAllUserMultiStoriesQuery.Avatar3? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<GetAllUserMultiStoriesQuery.AvatarPhoto3>? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = Adapters.nullable(Adapters.obj(ImageAdapter3)).fromJson(reader, customScalarAdapters)
                3 -> avatarIndex = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.list is not nullable, so a JSON null for avatarPhotos throws; an empty
                // array gives an empty list.
                4 -> avatarPhotos = Adapters.list(Adapters.obj(LinkAdapter11)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, fullName, avatarIndex and avatarPhotos are required and throw NullPointerException
        // when absent.
        return GetAllUserMultiStoriesQuery.User3(id = id!!, fullName = fullName!!, avatar = avatar, avatarIndex = avatarIndex!!, avatarPhotos = avatarPhotos!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.User3) {
        writer.name("id")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fullName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatar")
        Adapters.nullable(Adapters.obj(ImageAdapter3)).toJson(writer, customScalarAdapters, value.avatar)
        writer.name("avatarIndex")
        // Writes avatarIndex and then the name "avatarPhotos", which the list write below fills
        // in.
        FieldWriter.writeThenName(value.avatarIndex, Adapters.IntAdapter, writer, customScalarAdapters, "avatarPhotos")
        Adapters.list(Adapters.obj(LinkAdapter11)).toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
