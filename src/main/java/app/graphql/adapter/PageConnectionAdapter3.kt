/*
 * Converts the likes connection of the all-user-stories query. It has a required "pageInfo"
 * object, read by PageInfoOtherAdapter, and a required "edges" array of nullable objects, read by
 * EdgeAdapter5. Both fields are collected in one pass over the object's names and checked only
 * after the loop.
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

object PageConnectionAdapter3 : Adapter<GetAllUserStoriesQuery.Likes> {
    val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Likes {
        var pageInfo: GetAllUserStoriesQuery.PageInfo1? = null
        var edges: List<GetAllUserStoriesQuery.Edge2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // pageInfo is wrapped in obj() but not nullable(), so a JSON null here is not
                // turned into a null value.
                0 -> pageInfo = PageInfoOtherAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> edges = EdgeAdapter5.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both !! checks run after the loop, so the order of the two keys in the input does not
        // matter. A missing key throws.
        return GetAllUserStoriesQuery.Likes(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    /**
     * Writes pageInfo before edges, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Likes) {
        writer.name("pageInfo")
        PageInfoOtherAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter5.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
