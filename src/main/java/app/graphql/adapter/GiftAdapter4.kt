package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.i69.type.GiftType
import app.graphql.GetReceivedGiftsQuery

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object GiftAdapter4 : Adapter<GetReceivedGiftsQuery.NestedGift> {
  /**
   * Order matters: selectName returns the index into this list, so the when branches below rely on
   * these positions.
   */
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
    // Reads fields until selectName returns an index outside 0..5, which ends the object.
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
        1 -> cost = b_2.c.fromJson(reader, customScalarAdapters)
        // A null type string throws here; an unknown value is left to safeValueOf.
        2 -> type = GiftType.safeValueOf(reader.nextString()!!)
        3 -> giftName = b_2.a.fromJson(reader, customScalarAdapters)
        4 -> picture = b_2.a.fromJson(reader, customScalarAdapters)
        5 -> url = b_2.g.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except url must have been present; a missing one throws on the !! here.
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
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: GetReceivedGiftsQuery.NestedGift
  ) {
    writer.G1("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.G1("cost")
    b_2.c.toJson(writer, customScalarAdapters, value.cost)
    writer.G1("type")
    // The enum is written as its rawValue string, the same form fromJson reads back.
    writer.T(value.type.rawValue)
    writer.G1("giftName")
    b_2.a.toJson(writer, customScalarAdapters, value.giftName)
    writer.G1("picture")
    b_2.a.toJson(writer, customScalarAdapters, value.picture)
    writer.G1("url")
    b_2.g.toJson(writer, customScalarAdapters, value.url)
  }
}
