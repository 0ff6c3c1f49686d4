/*
 * Converts the Comments connection of GetAllUserStoriesQuery between JSON and objects. It pairs a
 * required pageInfo read by PageInfoAdapter with a required list of nullable Edge1 entries read by
 * CursorEdgeAdapter. The selectName loop collects both values, which are then asserted non-null,
 * so a response lacking either key throws NullPointerException.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.Comments
import app.graphql.GetAllUserStoriesQuery.Edge
import app.graphql.GetAllUserStoriesQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageInfoEdgesEdgeConnectionAdapter : Adapter<Comments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Comments {
    var pageInfo: GetAllUserStoriesQuery.PageInfo? = null
    var edges: List<GetAllUserStoriesQuery.Edge1?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        // Each array element passes through nullable() before obj(), so {"edges": [null]} yields a
        // list holding one null edge.
        1 -> edges = CursorEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Comments(
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Comments,
  ) {
    writer.name("pageInfo")
    PageInfoAdapter.obj().toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    // toJson writes edges after pageInfo without opening an object, so it must be called with an
    // object already open.
    CursorEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
}
