/*
 * Maps the message returned by GetLastSeenMessageMutation, two required strings id and content,
 * between JSON and Message.
 */
package app.graphql.adapter

import app.graphql.GetLastSeenMessageMutation.Message
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdContentAdapter : Adapter<Message> {
    val RESPONSE_NAMES = listOf("id", "content")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var id: String? = null
        var content: String? = null
        while (true) {
            // Index 0 is "id" and 1 is "content", matching RESPONSE_NAMES; keys outside that list
            // never reach a branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing key makes its !! throw, and a JSON null already
        // fails inside StringAdapter.
        return Message(
            id = id!!,
            content = content!!
        )
    }

    /**
     * Output order is always id then content, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
