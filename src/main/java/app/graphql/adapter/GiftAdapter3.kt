/*
 * Converts a gift from GetUserReceiveGiftQuery between JSON and Gift. Four plain fields go through
 * scalar adapters, while type is handled inline as a GiftType enum matched on its raw string.
 * fromJson requires all five fields, and toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetUserReceiveGiftQuery.Gift
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.GiftType

object GiftAdapter3 : Adapter<Gift> {
  /**
   * Index 4, type, has no field adapter; its branch in fromJson reads the string directly from the
   * reader.
   */
  val RESPONSE_NAMES = listOf("id", "giftName", "cost", "picture", "type")

  private val ID: Adapter<String> = StringAdapter

  private val GIFTNAME: Adapter<String> = StringAdapter

  private val COST: Adapter<Double> = DoubleAdapter

  private val PICTURE: Adapter<String> = StringAdapter

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gift {
    var id: String? = null
    var giftName: String? = null
    var cost: Double? = null
    var picture: String? = null
    var type: GiftType? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = ID.fromJson(reader, customScalarAdapters)
        1 -> giftName = GIFTNAME.fromJson(reader, customScalarAdapters)
        2 -> cost = COST.fromJson(reader, customScalarAdapters)
        3 -> picture = PICTURE.fromJson(reader, customScalarAdapters)
        4 -> {
          // The !! rejects a null result from nextString, so type is never left null once this key
          // has been read.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          type = GiftType.values().firstOrNull { it.rawValue == rawValue } ?: GiftType.UNKNOWN__
        }
        else -> break
      }
    }
    // All five values use !!, so a gift missing any key, for example a response without cost,
    // throws here instead of being built.
    return Gift(
      id = id!!,
      giftName = giftName!!,
      cost = cost!!,
      picture = picture!!,
      type = type!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gift
  ) {
    writer.name("id")
    ID.toJson(writer, customScalarAdapters, value.id)
    writer.name("giftName")
    GIFTNAME.toJson(writer, customScalarAdapters, value.giftName)
    writer.name("cost")
    COST.toJson(writer, customScalarAdapters, value.cost)
    writer.name("picture")
    PICTURE.toJson(writer, customScalarAdapters, value.picture)
    writer.name("type")
    // The enum is written by its rawValue, so a value that was read as UNKNOWN__ does not write
    // back the original string it came from.
    writer.value(value.type.rawValue)
  }
}
