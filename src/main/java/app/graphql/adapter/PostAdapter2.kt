/*
 * Serialises the story node sent by OnNewStorySubscription in both directions. fromJson reads up
 * to twelve named fields into local variables, dispatching on their index in FIELD_NAMES, and then
 * builds Node. toJson writes all twelve back in the same order. Scalars use the built-in string,
 * int and untyped adapters. The comments, likes and user objects go to PageConnectionAdapter2,
 * PagedConnectionAdapter and UserAvatarAdapter, each wrapped with obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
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
import java.io.IOException

object PostAdapter2 : Adapter<OnNewStorySubscription.Node> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("createdDate", "publishAt", "file", "fileType", "id", "pk", "thumbnail", "commentsCount", "comments", "likesCount", "likes", "user")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.Node {
        var createdDate: Any? = null
        var publishAt: Any? = null
        var file: String? = null
        var fileType: String? = null
        var id: String? = null
        var pk: Int? = null
        var thumbnail: String? = null
        var commentsCount: Int? = null
        var comments: OnNewStorySubscription.CommentsConnection? = null
        var likesCount: Int? = null
        var likes: OnNewStorySubscription.LikesConnection? = null
        var user: OnNewStorySubscription.User1? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // createdDate is required and untyped, while publishAt uses the nullable variant,
                // so only createdDate of the two must be non-null for the node to be built.
                0 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> publishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> file = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> commentsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object and nullable() lets a JSON null through, leaving
                // comments null. The same pairing handles likes and user below.
                8 -> comments = PageConnectionAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> likesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> likes = PagedConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                11 -> user = UserAvatarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Exactly three fields are required: createdDate, file and id. Missing any of them throws
        // NullPointerException from its !!, while the other nine may be null.
        return OnNewStorySubscription.Node(createdDate = createdDate!!, publishAt = publishAt, file = file!!, fileType = fileType, id = id!!, pk = pk, thumbnail = thumbnail, commentsCount = commentsCount, comments = comments, likesCount = likesCount, likes = likes, user = user)
    }
    
    /**
     * Declares IOException so that Java callers see that writing through the JsonWriter may throw
     * it.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.Node) {
        // This writes bare name and value pairs without opening an object, so it must run inside
        // an object that has already been begun, as obj() arranges.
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
        PageConnectionAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
        writer.name("likesCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
        writer.name("likes")
        PagedConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
        writer.name("user")
        UserAvatarAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
