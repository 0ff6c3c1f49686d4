/*
 * Converts the paged moments connection of GetUserMomentsQuery. It holds a required list of edges,
 * where each item may be null and is handled by CursorNodeAdapter, and required page info handled
 * by PageInfoAdapter8.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter : Adapter<GetUserMomentsQuery.AllUserMoments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMomentsQuery.AllUserMoments {
        var edges: List<GetUserMomentsQuery.Edge?>? = null
        var pageInfo: GetUserMomentsQuery.PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This adapter chain reads a JSON array whose items are objects or null. For
                // [{...}, null], edges holds two entries and the second is null.
                0 -> edges =
                    CursorNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so an absent edges or pageInfo key throws at !!. An empty
        // array still gives an empty list.
        return GetUserMomentsQuery.AllUserMoments(
            edges = edges!!, pageInfo = pageInfo!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMomentsQuery.AllUserMoments) {
        writer.name("edges")
        // The same obj().nullable().list() chain writes the list back, with null items written as
        // JSON null.
        CursorNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter8.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
