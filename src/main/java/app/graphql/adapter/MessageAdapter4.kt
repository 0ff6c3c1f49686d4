/*
 * Converts the lastSeenMessage result of the last-seen-message mutation, a wrapper around one
 * optional message read by IdContentAdapter.
 */
package app.graphql.adapter

import app.graphql.GetLastSeenMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageAdapter4 : Adapter<GetLastSeenMessageMutation.LastSeenMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSeenMessageMutation.LastSeenMessage {
        var _message: GetLastSeenMessageMutation.Message? = null
        // Stops at the first name other than message. If message never appears or is null,
        // LastSeenMessage is built with a null message.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _message = IdContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetLastSeenMessageMutation.LastSeenMessage(_message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSeenMessageMutation.LastSeenMessage) {
        writer.name("message")
        // Mirrors fromJson: nullable() writes JSON null for a missing message.
        IdContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
}
