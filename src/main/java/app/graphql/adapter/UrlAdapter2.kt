/*
 * Handles the user avatar of GetReceivedGiftsQuery, whose only field is an optional url string.
 * fromJson keeps whatever url was last read and builds UserAvatar2 without any required-field
 * check, so {} gives url null. toJson writes the single url key into an object the caller opens,
 * which obj() provides when this adapter is nested.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : com.apollographql.apollo3.api.Adapter<GetReceivedGiftsQuery.UserAvatar2> {
    val RESPONSE_NAMES = listOf("url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetReceivedGiftsQuery.UserAvatar2 {
        var url: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetReceivedGiftsQuery.UserAvatar2(
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetReceivedGiftsQuery.UserAvatar2
    ) {
        writer.name("url")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
