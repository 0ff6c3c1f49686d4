/*
 * Maps the Notifications connection of GetAllNotificationQuery to and from JSON: a required
 * pageInfo object via PageInfoAdapter6 and a required array of nullable edge objects via
 * EdgeAdapter4. The loop stores each field as selectName reports its index in RESPONSE_NAMES, and
 * the result is built only after the loop ends. toJson writes pageInfo before edges, in the same
 * order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import app.graphql.GetAllNotificationQuery.Edge
import app.graphql.GetAllNotificationQuery.Notifications
import app.graphql.GetAllNotificationQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageInfoEdgesConnectionAdapter : Adapter<Notifications> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notifications {
    var pageInfo: GetAllNotificationQuery.PageInfo? = null
    var edges: List<GetAllNotificationQuery.Edge?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = PageInfoAdapter6.obj().fromJson(reader, customScalarAdapters)
        // An empty array gives an empty list, which passes the later !! check. A missing edges key
        // is what makes that check throw.
        1 -> edges = EdgeAdapter4.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Notifications(
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notifications,
  ) {
    writer.name("pageInfo")
    PageInfoAdapter6.obj().toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    EdgeAdapter4.obj().nullable().list().toJson(writer, customScalarAdapters,
        value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
}
