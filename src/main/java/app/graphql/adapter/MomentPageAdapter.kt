/*
 * Maps a page of user stories into GetAllUserStoriesQuery.AllUserStories and back. It has a
 * required edges list, whose entries may be null and go through EdgeAdapter7, and a required
 * pageInfo object read by PageInfoAdapter14. Both fields must arrive before the object can be
 * built.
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

object MomentPageAdapter : Adapter<GetAllUserStoriesQuery.AllUserStories> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.AllUserStories {
    var edges: List<GetAllUserStoriesQuery.Edge?>? = null
    var pageInfo: GetAllUserStoriesQuery.PageInfo3? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = EdgeAdapter7.obj().nullable().list().fromJson(reader, customScalarAdapters)
        // pageInfo has no nullable() wrapper, unlike the edge entries, so its value is expected to
        // be an object.
        1 -> pageInfo = PageInfoAdapter14.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either !! throws NullPointerException when its key never appeared, for example in a response
    // with edges but no pageInfo.
    return GetAllUserStoriesQuery.AllUserStories(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserStoriesQuery.AllUserStories,
  ) {
    writer.name("edges")
    EdgeAdapter7.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    PageInfoAdapter14.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
}
