/*
 * Reads and writes the Avatar1 object of GetSentGiftsQuery, which has only a nullable url string.
 * fromJson loops until selectName returns no listed index, so {} and {"url": null} both produce
 * Avatar1(url = null). toJson always writes the url name and emits JSON null when the value is
 * null.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter4 : Adapter<GetSentGiftsQuery.Avatar1>  {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetSentGiftsQuery.Avatar1  {
        var url: kotlin.String?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   url =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetSentGiftsQuery.Avatar1(url = url)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.Avatar1) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
