/*
 * Reads and writes the comments connection of OnUpdateStorySubscription, which holds a pageInfo
 * object and a list of comment edges. fromJson fills both fields from the reader and builds
 * Comments. toJson writes them back in the same order through PageInfoAdapter3 and EdgeAdapter14.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter7 : Adapter<OnUpdateStorySubscription.Comments> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("pageInfo", "edges")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.Comments {
        var pageInfo : OnUpdateStorySubscription.PageInfoAlt? = null
        var edges : List<OnUpdateStorySubscription.CommentEdge?>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> pageInfo = PageInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
                // The list itself must be present, but each element may be null, so an array such
                // as [edge, null] keeps its null entry.
                1 -> edges = EdgeAdapter14.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either key was missing, the !! throws NullPointerException
        // instead of returning a Comments.
        return OnUpdateStorySubscription.Comments(pageInfo = pageInfo!!, edges = edges!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.Comments) {
        writer.name("pageInfo")
        PageInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter14.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
