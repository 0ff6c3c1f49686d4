/*
 * Maps the stories connection of the multi-stories query to and from JSON, with edges going
 * through EdgeAdapter3 and pageInfo through ReversePageInfoAdapter. The two fields can be read in
 * any order, and both are checked before the Stories object is built.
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

object ConnectionAdapter4 : Adapter<GetAllUserMultiStoriesQuery.Stories> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Stories {
        var _edges: List<GetAllUserMultiStoriesQuery.Edge?>? = null
        var _pageInfo: GetAllUserMultiStoriesQuery.PageInfo2? = null
        while (true) {
            // The index follows the order of RESPONSE_NAMES, so reordering that list changes which
            // branch handles which field. A repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _edges = EdgeAdapter3.obj().nullable().list().fromJson(reader, customScalarAdapters)
                1 -> _pageInfo = ReversePageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either one never appeared, !! throws NullPointerException
        // instead of returning a partial Stories.
        return GetAllUserMultiStoriesQuery.Stories(_edges!!, _pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Stories) {
        writer.name("edges")
        EdgeAdapter3.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        ReversePageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
