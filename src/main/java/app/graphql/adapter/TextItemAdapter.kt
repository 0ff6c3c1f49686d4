/*
 * Maps the message pushed by LastSeenMessageByReceiverSubscription, a required id and content
 * string, between JSON and that subscription's Message type.
 */
package app.graphql.adapter

import app.graphql.LastSeenMessageByReceiverSubscription.Message
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextItemAdapter : Adapter<Message> {
    val RESPONSE_NAMES = listOf("id", "content")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var id: String? = null
        var content: String? = null
        while (true) {
            // Each known key maps by its position in RESPONSE_NAMES. A key that appears twice
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // {"id":"m1","content":"hi"} gives Message(id = "m1", content = "hi"). If either key is
        // missing, the matching !! throws.
        return Message(
            id = id!!,
            content = content!!
        )
    }

    /**
     * The writer must already be inside an object; only the two pairs are emitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
