/*
 * Converts the Likes1 connection of the user-stories response into GetAllUserStoriesQuery.Likes1
 * and back, passing pageInfo to CursorPageInfoAdapter and each edge to EdgeAdapter6.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Decodes the Likes1 connection: a required pageInfo plus a required list whose individual
 * edges may be null.
 */
object ConnectionAdapter5: Adapter<GetAllUserStoriesQuery.Likes1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Likes1 {
        var pageInfo: GetAllUserStoriesQuery.PageInfo2? = null
        var edges: List<GetAllUserStoriesQuery.Edge4?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = CursorPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                // The list() wrapper reads a JSON array and applies nullable() to each element, so
                // [null, {...}] gives a two-item list whose first item is null.
                1 -> edges = EdgeAdapter6.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields must have appeared in the object; if either is missing, its !! throws
        // NullPointerException rather than building a partial Likes1.
        return GetAllUserStoriesQuery.Likes1(pageInfo = pageInfo!!, edges = edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Likes1) {
        writer.name("pageInfo")
        CursorPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter6.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("pageInfo", "edges")
}
