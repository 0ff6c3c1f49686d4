/*
 * Converts the avatar photo of GetBroadcastMessageListQuery between JSON and AvatarPhoto, which
 * has an optional url and a required id. fromJson reads names from an object its caller opened
 * until selectName stops matching, then builds AvatarPhoto. toJson writes url and then id, without
 * opening or closing the object.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the avatar photo of [GetBroadcastMessageListQuery]. */
object UrlIdAdapter5 : Adapter<GetBroadcastMessageListQuery.AvatarPhoto> {
    val RESPONSE_NAMES = listOf(
    "url",
        "id"
    )

    /**
     * Here url is index 0 and id is index 1. A missing id key leaves id null, so id!! throws
     * NullPointerException, while a missing or null url stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetBroadcastMessageListQuery.AvatarPhoto(
            url = url,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
