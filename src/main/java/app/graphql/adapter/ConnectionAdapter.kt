/*
 * Maps the comments connection of the multi-stories query to and from JSON. The connection is a
 * page-info object plus a list of edges, and each is read by its own adapter.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ConnectionAdapter: Adapter<GetAllUserMultiStoriesQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Comments {
        var pageInfo: GetAllUserMultiStoriesQuery.PageInfo? = null
        var edges: List<GetAllUserMultiStoriesQuery.Edge1?>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter7.obj().fromJson(reader, customScalarAdapters)
                // The list itself must be present, but its elements may be null, so [edge, null]
                // yields a two-item list whose second item is null.
                1 -> edges = EdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllUserMultiStoriesQuery.Comments(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Comments) {
        writer.name("pageInfo")
        PageInfoAdapter7.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        // toJson writes only names and values. Opening and closing the enclosing object is left to
        // the wrapper that calls it, such as obj().
        EdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
