/*
 * Reads and writes one sent-gift record: an object with a required id string and a required nested
 * gift, which GiftAdapter8 handles.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import app.graphql.GetSentGiftsQuery.Gift1
import app.graphql.GetSentGiftsQuery.Node1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GiftRecordAdapter : Adapter<Node1> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "gift"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node1 {
    // Both locals start null and are set only when selectName reports their key. This lets the !!
    // checks below detect keys that never appeared.
    var id: String? = null
    var gift: GetSentGiftsQuery.Gift1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gift = GiftAdapter8.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id or gift is absent, !! throws NullPointerException rather than building a Node1 with
    // missing data.
    return Node1(
    	id = id!!,
    	gift = gift!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Node1
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("gift")
    GiftAdapter8.obj().toJson(writer, customScalarAdapters, value.gift)
  }
}
