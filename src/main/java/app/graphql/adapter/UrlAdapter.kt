/*
 * Reads and writes the receiver avatar of the received-gifts query, an object whose only field is
 * an optional url.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter: Adapter<GetReceivedGiftsQuery.ReceiverAvatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.ReceiverAvatar {
        var url: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any index other than 0, including the end of the object, stops the loop. {}
                // yields a ReceiverAvatar with url null, because nothing here is asserted.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetReceivedGiftsQuery.ReceiverAvatar(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.ReceiverAvatar) {
        // A null url is written out as JSON null.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
