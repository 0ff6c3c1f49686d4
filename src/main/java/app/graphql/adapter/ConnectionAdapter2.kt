/*
 * Reads and writes the room connection of GetAllRoomsQuery: a page-info object and a list of room
 * edges, each handled by its own adapter. fromJson collects both keys in whatever order they
 * arrive and requires both before it builds RoomConnection.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import app.graphql.GetAllRoomsQuery.PageInfo
import app.graphql.GetAllRoomsQuery.RoomConnection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter2 : Adapter<RoomConnection> {
  val RESPONSE_NAMES = listOf("pageInfo", "edges")

  private val PAGE_INFO: Adapter<PageInfo> = PageInfoAdapter2.obj()

  /**
   * Only each edge may be null here; the list itself has no nullable wrapper, so edges must be a
   * real array.
   */
  private val EDGES: Adapter<List<GetAllRoomsQuery.RoomEdge?>> =
      NodeWrapperAdapter4.obj().nullable().list()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RoomConnection {
    var pageInfo: GetAllRoomsQuery.PageInfo? = null
    var edges: List<GetAllRoomsQuery.RoomEdge?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PAGE_INFO.fromJson(reader, customScalarAdapters)
        1 -> edges = EDGES.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields use !!, so a response missing pageInfo or edges throws NullPointerException here
    // rather than yielding a partial connection.
    return RoomConnection(
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RoomConnection
  ) {
    writer.name("pageInfo")
    PAGE_INFO.toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EDGES.toJson(writer, customScalarAdapters, value.edges)
  }
}
