/*
 * Reads and writes GetAllRoomsQuery.MessageSet, a JSON object with one required edges list whose
 * entries may be null and are handled by NodeDataAdapter2.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikeListAdapter : Adapter<GetAllRoomsQuery.MessageSet> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.MessageSet {
    var edges: List<GetAllRoomsQuery.MessageEdge?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A repeated edges key overwrites the earlier list, so only the last one read counts.
        0 -> edges = NodeDataAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // edges!! throws NullPointerException if the loop ended before an edges key was read.
    return GetAllRoomsQuery.MessageSet(
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllRoomsQuery.MessageSet,
  ) {
    // Only the name/value pair is written; opening and closing the enclosing object is left to the
    // caller.
    writer.name("edges")
    NodeDataAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges")
}
