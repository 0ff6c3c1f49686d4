/*
 * Converts the Likes connection of the story-update subscription between JSON and its Kotlin type,
 * handing page info and each edge to sibling adapters. fromJson accepts the two keys in any order
 * and builds the result once the listed names run out. toJson writes the keys back in a fixed
 * order: pageInfo, then edges.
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

/**
 * Adapt between Likes from JSON and kotlin Likes type
 * 
 */

object ConnectionAdapter8 : Adapter<OnUpdateStorySubscription.Likes> {
  val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUpdateStorySubscription.Likes {
    var pageInfo: OnUpdateStorySubscription.PageInfo? = null
    var edges: List<OnUpdateStorySubscription.LikeEdge?>? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PageInfoAdapter4.obj().fromJson(reader, customScalarAdapters)
        // Wrapping order matters here: each array item may be null, giving List<LikeEdge?>, but
        // the array itself has no nullable wrapper.
        1 -> edges =
            EdgeAdapter15.obj().nullable().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so if either key never appeared, !! throws here instead of
    // returning a partial Likes.
    return OnUpdateStorySubscription.Likes(
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUpdateStorySubscription.Likes,
  ) {
    writer.name("pageInfo")
    PageInfoAdapter4.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter15.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.edges)
  }
}
