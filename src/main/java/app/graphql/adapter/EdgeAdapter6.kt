/*
 * Maps a JSON object with cursor and node fields to GetAllUserStoriesQuery.Edge4 and back. The
 * node is parsed and written by ProfileRefAdapter through obj() and nullable(). fromJson accepts
 * the fields in any order and returns when selectName yields no listed index. toJson emits cursor,
 * then node.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter6 : Adapter<GetAllUserStoriesQuery.Edge4> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("cursor", "node")
    /**
     * For example, {"node": null, "cursor": "c1"} becomes Edge4(cursor = "c1", node = null), and
     * an object lacking cursor fails at cursor!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetAllUserStoriesQuery.Edge4  {
        var cursor: kotlin.String?  = null
        var node: GetAllUserStoriesQuery.Node4?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   cursor =  StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->    node =  ProfileRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetAllUserStoriesQuery.Edge4(cursor = cursor!!, node = node)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Edge4) {
        writer.name("cursor")
       StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        ProfileRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
