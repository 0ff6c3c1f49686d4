package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.OnUpdateMomentSubscription

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UserLinkAdapter : Adapter<OnUpdateMomentSubscription.OnUpdateMomentUserAvatar> {
  /**
   * Indexes 0 to 2 match url, id and user in the when below.
   */
  val responseNames  = listOf<String>(
    "url",
    "id",
    "user"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.OnUpdateMomentUserAvatar {
    var url: String? = null
    var id: String? = null
    var user: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> url = b_2.g.fromJson(reader, customScalarAdapters)
        1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
        // user is read with the same adapter as url, so it may be null.
        2 -> user = b_2.g.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required and throws on the !! when missing; url and user stay null.
    return OnUpdateMomentSubscription.OnUpdateMomentUserAvatar(
      url = url,
      id = id!!,
      user = user
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUpdateMomentSubscription.OnUpdateMomentUserAvatar
  ) {
    writer.G1("url")
    b_2.g.toJson(writer, customScalarAdapters, value.url)
    writer.G1("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.G1("user")
    // user is written through the adapter used to read it, so null is written as null.
    b_2.g.toJson(writer, customScalarAdapters, value.user)
  }
}
