package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reply-author avatar photo, where only id is required and url and user may be null or absent.
 */
object UrlIdUserAdapter4 : Adapter<GetAllCommentOfMomentQuery.ReplyAuthorAvatarPhoto> {
    val RESPONSE_NAMES = listOf("url", "id", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.ReplyAuthorAvatarPhoto {
        var _url: String? = null
        var _id: String? = null
        var _user: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An explicit JSON null and a missing "url" key both leave url null.
                0 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _user = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is asserted, so a reply photo without an "id" throws while the other fields
        // default to null.
        return GetAllCommentOfMomentQuery.ReplyAuthorAvatarPhoto(
            url = _url,
            id = _id!!,
            user = _user
        )
    }

    /**
     * All three names are always written, so a null url or user is emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.ReplyAuthorAvatarPhoto) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
