/*
 * Converts the paginated messages connection of GetChatMessagesByRoomIdQuery between JSON and its
 * Messages type. Page information is delegated to PageInfoAdapter11 and each edge to
 * EdgeAdapter12.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter4 : Adapter<GetChatMessagesByRoomIdQuery.Messages> {
    val RESPONSE_NAMES = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByRoomIdQuery.Messages {
        var pageInfo: GetChatMessagesByRoomIdQuery.PageInfo? = null
        var edges: List<GetChatMessagesByRoomIdQuery.Edge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter11.obj().fromJson(reader, customScalarAdapters)
                // The list itself is required but each element may be null, so "edges": [null]
                // gives a one-item list holding null. "edges": null is not accepted, because
                // list() is not wrapped in nullable().
                1 -> edges = EdgeAdapter12.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; an empty edges array is valid and gives an empty list.
        return GetChatMessagesByRoomIdQuery.Messages(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetChatMessagesByRoomIdQuery.Messages
    ) {
        writer.name("pageInfo")
        PageInfoAdapter11.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter12.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
