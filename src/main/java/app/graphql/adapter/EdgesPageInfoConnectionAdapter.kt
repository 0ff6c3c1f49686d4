/*
 * Converts the AllUserMoments connection of GetAllUserMomentsQuery to and from JSON. It reads an
 * array of nullable edge objects through PageEdgeAdapter and a pageInfo object through
 * PageInfoAdapter9. fromJson collects both fields in whatever order they appear and then requires
 * both, while toJson emits edges and then pageInfo without opening or closing the object itself.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetAllUserMomentsQuery.AllUserMoments

import app.graphql.GetAllUserMomentsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesPageInfoConnectionAdapter : Adapter<AllUserMoments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllUserMoments {
    var edges: List<GetAllUserMomentsQuery.Edge?>? = null
    var pageInfo: GetAllUserMomentsQuery.PageInfo? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and nullable() lets each element be null, so [null, {...}]
        // yields a two-item list whose first entry is null.
        0 -> edges = PageEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter9.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key never appeared, its !! throws NullPointerException instead of building a
    // partial result.
    return AllUserMoments(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllUserMoments,
  ) {
    writer.name("edges")
    PageEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.edges)
    writer.name("pageInfo")
    PageInfoAdapter9.obj().toJson(writer, customScalarAdapters,
        value.pageInfo)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
}
