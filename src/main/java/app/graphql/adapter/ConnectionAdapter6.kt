/*
 * Converts the paged list of a user's moments between JSON and
 * GetAllUserParticularMomentsQuery.AllUserMoments. fromJson collects the edges array and the
 * pageInfo object, then builds the result. toJson writes them back in the same order through the
 * same nested adapters.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Reads and writes [GetAllUserParticularMomentsQuery.AllUserMoments] as JSON.
 */
internal object ConnectionAdapter6 : Adapter<GetAllUserParticularMomentsQuery.AllUserMoments> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserParticularMomentsQuery.AllUserMoments {
    var edges: List<GetAllUserParticularMomentsQuery.Edge?>? = null
    var pageInfo: GetAllUserParticularMomentsQuery.PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself must be present, but each element may be null. An array like [edge,
        // null] becomes a two-element list whose second entry is null, and each non-null entry is
        // read by EdgeAdapter13.
        0 -> edges =
            EdgeAdapter13.obj().nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo =
            PageInfoAltAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both keys are required; a missing edges array or pageInfo object makes the !! throw.
    return GetAllUserParticularMomentsQuery.AllUserMoments(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserParticularMomentsQuery.AllUserMoments,
  ) {
    writer.name("edges")
    EdgeAdapter13.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.edges)
    writer.name("pageInfo")
    PageInfoAltAdapter.obj().toJson(writer, customScalarAdapters,
        value.pageInfo)
  }
}
