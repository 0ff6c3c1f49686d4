package app.graphql.adapter

import app.graphql.GetSentGiftsQuery.GiftDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.GiftType

/**
 * Gift details; every field except url is required and enforced with !! when building the result.
 */
object GiftAdapter8 : Adapter<GiftDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftDetails {
    var id: String? = null
    var cost: Double? = null
    var type: GiftType? = null
    var giftName: String? = null
    var picture: String? = null
    var url: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cost = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // A JSON null for type fails here, since the enum is read as a raw string before
          // mapping.
          val __type = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          type = GiftType.values().find { it.rawValue == __type } ?: GiftType.UNKNOWN__
        }
        3 -> giftName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> picture = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any required field absent from the response throws a NullPointerException at this point.
    return GiftDetails(
      id = id!!,
      cost = cost!!,
      type = type!!,
      giftName = giftName!!,
      picture = picture!!,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftDetails) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("cost")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)

    writer.name("type")
    // Writes the raw string, so UNKNOWN__ serializes as its own rawValue, not the string
    // originally received.
    writer.value(value.type.rawValue)

    writer.name("giftName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.giftName)

    writer.name("picture")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.picture)

    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  /**
   * Indices 0 to 5 must line up with the when branches; reordering breaks field mapping.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "cost", "type", "giftName", "picture", "url")
}
