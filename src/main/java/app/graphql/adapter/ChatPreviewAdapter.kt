/*
 * Converts one chat preview object between JSON and FirstMessageQuery.Firstmessage, reading and
 * writing three nullable string fields. fromJson expects the reader to be inside the object
 * already, and toJson expects the same of the writer. Opening and closing the object is left to
 * the caller, for example an obj() wrapper.
 */
package app.graphql.adapter

import app.graphql.FirstMessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatPreviewAdapter : Adapter<FirstMessageQuery.Firstmessage> {
    /**
     * fromJson maps the index selectName returns (0, 1, 2) to content, timestamp and unread.
     * Reordering this list without also reordering the when branches would swap fields.
     */
    val FIELD_NAMES = listOf("firstmessageContent", "firstmessageTimestamp", "unread")

    /**
     * Keys may arrive in any order. A key that appears twice keeps its last value, and an absent
     * key leaves its field null, so {} yields Firstmessage(null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstMessageQuery.Firstmessage {
        var firstMessageContent: String? = null
        var firstMessageTimestamp: String? = null
        var unread: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstMessageContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstMessageTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unread = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FirstMessageQuery.Firstmessage(firstMessageContent, firstMessageTimestamp, unread)
    }

    /**
     * Writes all three names, and writes JSON null for null fields instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstMessageQuery.Firstmessage) {
        writer.name("firstmessageContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstmessageContent)
        writer.name("firstmessageTimestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstmessageTimestamp)
        writer.name("unread")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unread)
    }
}
