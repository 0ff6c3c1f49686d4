/*
 * Reads and writes one Edge2 of GetAllUserMultiStoriesQuery as a JSON object with a required
 * cursor string and an optional node. UserRefAdapter2 handles the node object, wrapped so that a
 * JSON null becomes a null node.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.Edge2
import app.graphql.GetAllUserMultiStoriesQuery.Node2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter2 : Adapter<Edge2> {
    val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
        var cursor: String? = null
        var node: GetAllUserMultiStoriesQuery.Node2? = null

        while (true) {
            // Branch numbers follow the order of RESPONSE_NAMES: 0 is cursor and 1 is node.
            // Reordering the list without changing the branches would swap the fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = UserRefAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cursor!! throws if the object had no cursor, so a missing cursor fails parsing while a
        // missing node does not.
        return Edge2(cursor!!, node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        UserRefAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
