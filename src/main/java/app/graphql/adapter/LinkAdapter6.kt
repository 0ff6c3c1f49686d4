/*
 * Converts a sent-gift avatar photo between JSON and GetSentGiftsQuery.AvatarPhoto, using
 * NullableStringAdapter for url and StringAdapter for id.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes an avatar photo for GetSentGiftsQuery; url is optional, id is required.
 */
object LinkAdapter6 : Adapter<GetSentGiftsQuery.AvatarPhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter expects a non-null string here, while the url branch above accepts
                // JSON null.
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object with no id field leaves id null, so the !! throws; a missing url just stays
        // null.
        return GetSentGiftsQuery.AvatarPhoto(url = url, id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order of this list sets the indices checked in fromJson, with url at 0 and id at 1.
     * Reordering it without changing the when branches would swap the two fields.
     */
    val RESPONSE_NAMES = listOf("url", "id")
}
