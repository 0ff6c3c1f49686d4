/*
 * Maps the avatar object of GetSentGiftsQuery, which carries only an optional url string, between
 * JSON and GetSentGiftsQuery.Avatar.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * UrlAdapter5.kt - Adapter for Avatar
 */
object UrlAdapter5 : Adapter<GetSentGiftsQuery.Avatar> {
    val FIELD_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Avatar {
        var url: String? = null
        
        // Keys other than url are skipped by selectName, the loop stops at the end of the object,
        // and a repeated url key keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return GetSentGiftsQuery.Avatar(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.Avatar) {
        writer.name("url")
        // Only this key is written, and the caller must open and close the surrounding object, as
        // the obj() wrapper does.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
