/*
 * Converts the MessageSet of the particular-rooms query, which is a single required "edges" array.
 * Each element is a nullable object parsed by EdgeAdapter9.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeListAdapter2 : Adapter<GetparticularRoomsQuery.MessageSet> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.MessageSet {
        var edges: List<GetparticularRoomsQuery.Edge?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and applies the nullable object adapter to each
                // element. For example, [null, {...}] gives a two-item list whose first item is
                // null.
                0 -> edges = EdgeAdapter9.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges!! throws a NullPointerException when the response had no "edges" key. The field is
        // therefore required even though the local starts as null.
        return GetparticularRoomsQuery.MessageSet(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.MessageSet) {
        writer.name("edges")
        EdgeAdapter9.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
