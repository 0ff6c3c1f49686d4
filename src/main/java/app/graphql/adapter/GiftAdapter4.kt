/*
 * Converts a nested gift in GetReceivedGiftsQuery between JSON and NestedGift. fromJson collects
 * six fields in any key order by their index in responseNames, then builds the value. toJson
 * writes them back in responseNames order. Five fields are required, and only url may be null.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.GiftType

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object GiftAdapter4 : Adapter<GetReceivedGiftsQuery.NestedGift> {
  val responseNames  = listOf<String>(
    "id",
    "cost",
    "type",
    "giftName",
    "picture",
    "url"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.NestedGift {
    var id: String? = null
    var cost: Double? = null
    var type: GiftType? = null
    var giftName: String? = null
    var picture: String? = null
    var url: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // type bypasses the scalar adapters: the raw string is read directly and mapped through
        // GiftType.safeValueOf. The !! makes a null result from nextString throw before any
        // mapping.
        2 -> type = GiftType.safeValueOf(reader.nextString()!!)
        3 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is the only field passed without !!, because it was read with NullableStringAdapter. A
    // missing or null url yields null.
    return GetReceivedGiftsQuery.NestedGift(
      id = id!!,
      cost = cost!!,
      type = type!!,
      giftName = giftName!!,
      picture = picture!!,
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetReceivedGiftsQuery.NestedGift
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("cost")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
    writer.name("type")
    // Writes the enum's rawValue, which is the string form that fromJson passes to safeValueOf
    // when reading it back.
    writer.value(value.type.rawValue)
    writer.name("giftName")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftName)
    writer.name("picture")
    StringAdapter.toJson(writer, customScalarAdapters, value.picture)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
