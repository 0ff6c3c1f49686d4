/*
 * Parses and writes the likes connection carried by the new-story subscription. It has a required
 * "pageInfo" object, handled by PageInfoAdapter10, and a required "edges" list handled by
 * EdgeAdapter8, whose elements may each be null.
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

object PagedConnectionAdapter : Adapter<OnNewStorySubscription.LikesConnection> {
    val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.LikesConnection {
        var pageInfo: OnNewStorySubscription.PageInfo1? = null
        // Both locals start as null so that the later !! checks can detect a key that never
        // appeared.
        var edges: List<OnNewStorySubscription.LikeEdge?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = PageInfoAdapter10.obj().fromJson(reader, customScalarAdapters)
                // For "edges": [{...}, null], this yields a two-item list whose second entry is
                // null. Only the list itself must be non-null.
                1 -> edges = EdgeAdapter8.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If pageInfo is present but edges is absent, edges!! throws and no LikesConnection is
        // returned.
        return OnNewStorySubscription.LikesConnection(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    /**
     * pageInfo is written without a nullable wrapper, which matches its non-null type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.LikesConnection) {
        writer.name("pageInfo")
        PageInfoAdapter10.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter8.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
