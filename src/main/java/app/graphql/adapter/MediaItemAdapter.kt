/*
 * Maps one story node of GetAllUserStoriesQuery between JSON and StoryNode across eleven keys.
 * Scalars go through Apollo's built-in adapters, and the comments, likes and user sub-objects go
 * through PageInfoEdgesEdgeConnectionAdapter, ConnectionAdapter5 and UserProfileAdapter5. fromJson
 * gathers values into locals in whatever key order the JSON uses, then builds the node once
 * reading stops. toJson emits every key in the fixed RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.Likes1
import app.graphql.GetAllUserStoriesQuery.Comments
import app.graphql.GetAllUserStoriesQuery.StoryNode
import app.graphql.GetAllUserStoriesQuery.User4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MediaItemAdapter : Adapter<StoryNode> {
    /**
     * A key's position in this list is the index selectName returns, so each when branch number
     * must equal the index of its key here. Inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("createdDate", "file", "fileType", "id", "pk", "thumbnail", "commentsCount", "comments", "likesCount", "likes", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryNode {
        // Every local starts null, so a key that never appears in the response can be detected
        // when the node is built.
        var createdDate: Any? = null
        var file: String? = null
        var fileType: String? = null
        var id: String? = null
        var pk: Int? = null
        var thumbnail: String? = null
        var commentsCount: Int? = null
        var comments: GetAllUserStoriesQuery.Comments? = null
        var likesCount: Int? = null
        var likes: GetAllUserStoriesQuery.Likes1? = null
        var user: GetAllUserStoriesQuery.User4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // createdDate goes through AnyAdapter, so it keeps whatever Kotlin value
                // AnyAdapter builds from the JSON and is not parsed into a date type.
                0 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                // file and id use the non-null StringAdapter, while fileType, pk, thumbnail and
                // both counts use nullable adapters that accept a JSON null.
                1 -> file = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> commentsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Sub-objects are read with obj().nullable(), so a JSON null yields a null field
                // rather than an object.
                7 -> comments =
                    PageInfoEdgesEdgeConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> likesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> likes = ConnectionAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> user = UserProfileAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // createdDate, file and id are forced with !!, so a response lacking any of them throws
        // NullPointerException here. The other eight fields may stay null.
        return StoryNode(
            createdDate = createdDate!!,
            file = file!!,
            fileType = fileType,
            id = id!!,
            pk = pk,
            thumbnail = thumbnail,
            commentsCount = commentsCount,
            comments = comments,
            likesCount = likesCount,
            likes = likes,
            user = user
        )
    }

    /**
     * Writes every field, nulls included, as name/value pairs only. The surrounding braces come
     * from the caller, for instance an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryNode) {
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("file")
        StringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("fileType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileType)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("thumbnail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("commentsCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("comments")
        PageInfoEdgesEdgeConnectionAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.comments)
        writer.name("likesCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
        writer.name("likes")
        ConnectionAdapter5.obj().nullable()
            .toJson(writer, customScalarAdapters, value.likes)
        writer.name("user")
        UserProfileAdapter5.obj().nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
