/*
 * Maps the target avatar object in the rooms query, which holds only an optional url, to
 * TargetAvatar and back.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter8 : Adapter<GetAllRoomsQuery.TargetAvatar> {
    val RESPONSE_KEYS = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.TargetAvatar {
        var url: String? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // url is the only field and may be null, so {} and {"url":null} both give
        // TargetAvatar(null), with no required-field check.
        return GetAllRoomsQuery.TargetAvatar(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRoomsQuery.TargetAvatar) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

}
