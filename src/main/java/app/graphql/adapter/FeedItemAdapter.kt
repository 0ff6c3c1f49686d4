/*
 * Maps one story node of the multi-story query between JSON and GetAllUserMultiStoriesQuery.Node,
 * covering twelve fields. Scalars go through Apollo's built-in adapters. comments, likes and user
 * are nested objects, handed to ConnectionAdapter, ConnectionAdapter3 and UserAdapter8 through
 * obj().nullable(). createdDate, file and id are required, and the other nine may be absent or
 * null. In both directions the caller opens and closes the surrounding JSON object.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeedItemAdapter : Adapter<GetAllUserMultiStoriesQuery.Node> {
    /**
     * Each name's position is its branch number in fromJson's when, from createdDate at 0 to user
     * at 11. Adding a field needs both a new entry here and a new branch with the matching index.
     */
    val FIELD_NAMES = listOf("createdDate", "publishAt", "file", "fileType", "id", "pk", "thumbnail", "commentsCount", "comments", "likesCount", "likes", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Node {
        // createdDate and publishAt are typed Any because AnyAdapter and NullableAnyAdapter return
        // the decoded JSON value as is, with no date parsing done here.
        var createdDate: Any? = null
        var publishAt: Any? = null
        var file: String? = null
        var fileType: String? = null
        var id: String? = null
        var pk: Int? = null
        var thumbnail: String? = null
        var commentsCount: Int? = null
        var comments: GetAllUserMultiStoriesQuery.Comments? = null
        var likesCount: Int? = null
        var likes: GetAllUserMultiStoriesQuery.Likes? = null
        var user: GetAllUserMultiStoriesQuery.User3? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> publishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Uses StringAdapter rather than the nullable variant, so a JSON null for file
                // fails while reading instead of producing null.
                2 -> file = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> commentsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null; otherwise obj() reads the nested object
                // with ConnectionAdapter.
                8 -> comments = ConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> likesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> likes = ConnectionAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> user = UserAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The three !! enforce the required fields. For {"createdDate": "x", "file": "a.jpg",
        // "id": "7"} the result has those three set and every other field null. Dropping "id" from
        // that input throws NullPointerException here.
        return GetAllUserMultiStoriesQuery.Node(createdDate!!, publishAt, file!!, fileType, id!!, pk, thumbnail, commentsCount, comments, likesCount, likes, user)
    }

    /**
     * Writes all twelve names in FIELD_NAMES order, and writes JSON null for unset optional values
     * instead of skipping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Node) {
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("publishAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishAt)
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
        ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
        writer.name("likesCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
        writer.name("likes")
        ConnectionAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
        writer.name("user")
        UserAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
