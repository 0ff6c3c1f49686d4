/*
 * Converts the broadcast-message container of GetBroadcastMessageListQuery, which holds only an
 * edges list. Each list entry is read and written by NodeWrapperAdapter3 through obj(), nullable()
 * and list().
 */
package app.graphql.adapter


import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter2: Adapter<GetBroadcastMessageListQuery.BroadcastMsgs> {
  val RESPONSE_NAMES = listOf("edges")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.BroadcastMsgs {
    var edges: List<GetBroadcastMessageListQuery.Edge?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The composition reads a list whose entries may each be null. For example, [null, {...}]
        // becomes a two-item list with a null first item, while edges itself is typed as non-null.
        0 -> edges = NodeWrapperAdapter3.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no edges key was read, edges is still null and the !! throws.
    return GetBroadcastMessageListQuery.BroadcastMsgs(
        edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.BroadcastMsgs) {
    writer.name("edges")
    // Null entries in the list are written back as JSON nulls at their positions.
    NodeWrapperAdapter3.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
