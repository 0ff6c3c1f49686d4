/*
 * Converts the comments connection carried by the new-story subscription to and from JSON. The
 * connection pairs a page-info object, handled by PageInfoAdapter13, with a list of comment edges,
 * handled by CursorEdgeAdapter2. Both parts must be present for fromJson to return a result.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter2:com.apollographql.apollo3.api.Adapter<OnNewStorySubscription.CommentsConnection>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):OnNewStorySubscription.CommentsConnection{
        var __pageInfo:OnNewStorySubscription.PageInfo?=null
        var __edges:List<OnNewStorySubscription.CommentEdge?>?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                // pageInfo is read with obj() but no nullable() wrapper, so unlike the edge
                // entries it has no path that maps a JSON null to a Kotlin null.
                0 -> __pageInfo=PageInfoAdapter13.obj().fromJson(reader, customScalarAdapters)
                // The edges array itself is required, but each entry may be null.
                1 -> __edges=CursorEdgeAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        // Both fields are required, so a response missing either one throws through !!.
        return OnNewStorySubscription.CommentsConnection(
            pageInfo = __pageInfo!!,
            edges = __edges!!
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: OnNewStorySubscription.CommentsConnection){
        writer.name("pageInfo")
        // Written without a null wrapper, matching the non-null pageInfo in the model.
        PageInfoAdapter13.obj().toJson(writer,customScalarAdapters,value.pageInfo)
        writer.name("edges")
        CursorEdgeAdapter2.obj().nullable().list().toJson(writer,customScalarAdapters,value.edges)
    }
    @JvmField val RESPONSE_NAMES = listOf("pageInfo", "edges")
}
