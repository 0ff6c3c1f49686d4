/*
 * Converts one sent-gift Node between JSON and its Kotlin type. Scalar adapters handle id, pk and
 * purchasedOn, and sibling object adapters handle user, gift and receiver. fromJson fills one
 * local per recognised key, in whatever order the keys arrive, and then enforces the required ones
 * when it builds the Node. toJson emits all six keys in list order and writes explicit nulls for
 * the optional ones.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between Node from JSON and kotlin Node type
 * 
 */

object GiftPurchaseAdapter4 : Adapter<GetSentGiftsQuery.Node> {
  /**
   * Each name's position is its branch number in fromJson's when, so reordering this list requires
   * reordering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("user", "id", "pk", "gift", "purchasedOn", "receiver")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSentGiftsQuery.Node {
    var user: GetSentGiftsQuery.User? = null
    var id: String? = null
    var pk: Int? = null
    var gift: GetSentGiftsQuery.Gift? = null
    var purchasedOn: kotlin.Any? = null
    var receiver: GetSentGiftsQuery.Receiver? = null
    while (true) {
      // A result outside 0..5 ends the loop, and a key that appears twice simply overwrites the
      // earlier value.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> gift = GiftAdapter9.obj().fromJson(reader, customScalarAdapters)
        // purchasedOn is kept as an untyped value, so whatever JSON shape arrives is passed
        // through as read, with no conversion.
        4 -> purchasedOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> receiver = UserDetailsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // user, id and gift must be present. pk, purchasedOn and receiver may be missing or null and
    // then stay null.
    return GetSentGiftsQuery.Node(
      user = user!!,
      id = id!!,
      pk = pk,
      gift = gift!!,
      purchasedOn = purchasedOn,
      receiver = receiver
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSentGiftsQuery.Node,
  ) {
    writer.name("user")
    UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("gift")
    GiftAdapter9.obj().toJson(writer, customScalarAdapters, value.gift)
    writer.name("purchasedOn")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.purchasedOn)
    writer.name("receiver")
    UserDetailsAdapter3.obj().nullable().toJson(writer,
        customScalarAdapters, value.receiver)
  }
}
