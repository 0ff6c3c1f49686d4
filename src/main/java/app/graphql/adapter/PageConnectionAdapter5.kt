/*
 * Converts the stories connection delivered by the new-story subscription. It holds a list of
 * edges, each parsed by EdgeAdapter10, and a page-info object parsed by PageInfoAdapter12.
 * fromJson fills the two fields as their names arrive, and toJson writes edges before pageInfo.
 * Neither method opens or closes the surrounding object.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter5 : Adapter<OnNewStorySubscription.StoriesConnection> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNewStorySubscription.StoriesConnection {
        var edges: List<OnNewStorySubscription.StoryEdge?>? = null
        var pageInfo: OnNewStorySubscription.PageInfo2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrapping order matters: obj().nullable().list() reads an array whose
                // elements may each be null, while the list itself is not nullable. So [null,
                // {...}] gives a two-element list whose first entry is null.
                0 -> edges =
                    EdgeAdapter10
                        .obj()
                        .nullable()
                        .list()
                        .fromJson(reader, customScalarAdapters)
                1 -> pageInfo =
                    PageInfoAdapter12
                        .obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If edges or pageInfo never appeared, the matching !! throws NullPointerException.
        return OnNewStorySubscription.StoriesConnection(
            edges = edges!!,
            pageInfo = pageInfo!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNewStorySubscription.StoriesConnection
    ) {
        writer.name("edges")
        EdgeAdapter10
            .obj()
            .nullable()
            .list()
            .toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter12
            .obj()
            .toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
