/*
 * Reads and writes the pageInfo/edges object of GetAllUserMultiStoriesQuery as a Likes value. Page
 * info goes to PageInfoAdapter5 and each edge to EdgeAdapter2. fromJson gathers the fields in
 * whatever key order they arrive and then builds Likes; toJson writes both keys in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.Edge1
import app.graphql.GetAllUserMultiStoriesQuery.Likes
import app.graphql.GetAllUserMultiStoriesQuery.PageInfo1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter3 : Adapter<Likes> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Likes {
      var _pageInfo: GetAllUserMultiStoriesQuery.PageInfo1? = null
      var _edges: List<GetAllUserMultiStoriesQuery.Edge2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfoAdapter5.obj().fromJson(reader, customScalarAdapters)
          // The list itself must be present, but its elements may be JSON null, so [null, {...}]
          // yields two entries, the first of them null.
          1 -> _edges = EdgeAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing pageInfo or edges key makes !! throw NullPointerException rather than return a
      // partial Likes.
      return Likes(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Likes) {
      writer.name("pageInfo")
      PageInfoAdapter5.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      EdgeAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }
