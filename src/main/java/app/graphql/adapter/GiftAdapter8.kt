/*
 * Converts a Gift1 value of GetSentGiftsQuery to and from JSON with six fields, mapping type to
 * and from the GiftType enum by its raw string. fromJson reads fields in any order into local
 * variables and then builds Gift1, requiring every field except url; toJson writes the fields in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery.Gift1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.GiftType

object GiftAdapter8 : Adapter<Gift1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gift1 {
    var id: String? = null
    var cost: Double? = null
    var type: GiftType? = null
    var giftName: String? = null
    var picture: String? = null
    var url: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // cost uses the non-null DoubleAdapter, so a JSON number such as 12 is read as 12.0.
        1 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // nextString() must return a string here, because a JSON null for type makes the !!
          // throw NullPointerException.
          val __type = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          type = GiftType.values().find { it.rawValue == __type } ?: GiftType.UNKNOWN__
        }
        3 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only url may be absent or null; an absent id, cost, type, giftName or picture makes its !!
    // throw NullPointerException.
    return Gift1(
      id = id!!,
      cost = cost!!,
      type = type!!,
      giftName = giftName!!,
      picture = picture!!,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gift1) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("cost")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)

    writer.name("type")
    // The enum is written as its rawValue string, the same form that fromJson matches against, so
    // a known type comes back unchanged after a write and a read.
    writer.value(value.type.rawValue)

    writer.name("giftName")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftName)

    writer.name("picture")
    StringAdapter.toJson(writer, customScalarAdapters, value.picture)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "cost", "type", "giftName", "picture", "url")
}
