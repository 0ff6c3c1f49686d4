package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.OnNewStorySubscription

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UrlAndIdAdapter : Adapter<OnNewStorySubscription.NodeUserAvatar> {
  /**
   * Index 0 is url and 1 is id; the when below follows this order.
   */
  val responseNames  = listOf<String>(
    "url",
    "id"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.NodeUserAvatar {
    var url: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> url = b_2.g.fromJson(reader, customScalarAdapters)
        1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required; url stays null when absent.
    return OnNewStorySubscription.NodeUserAvatar(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNewStorySubscription.NodeUserAvatar
  ) {
    writer.G1("url")
    // url is written through the same adapter used to read it, so null is written as null.
    b_2.g.toJson(writer, customScalarAdapters, value.url)
    writer.G1("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
