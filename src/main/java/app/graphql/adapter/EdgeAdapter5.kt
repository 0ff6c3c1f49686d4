/*
 * Parses and writes one edge of the all-user-stories connection, made of a cursor string and an
 * optional node object read by ObjectAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter5 : Adapter<GetAllUserStoriesQuery.Edge2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Edge2 {
        var _cursor: String? = null
        var _node: GetAllUserStoriesQuery.Node2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cursor uses the non-null StringAdapter, unlike node, which is wrapped in
                // nullable().
                0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _node = ObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The cursor is mandatory, so an edge without one throws at !!, while a missing or null
        // node is passed through as null.
        return GetAllUserStoriesQuery.Edge2(_cursor!!, _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Edge2) {
        writer.name("cursor")
        // Fields are written in RESPONSE_NAMES order, but fromJson accepts them in any order.
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        ObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("cursor", "node")
}
