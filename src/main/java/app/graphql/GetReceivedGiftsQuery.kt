/*
 * Describes the GetReceivedGifts query for Apollo, which lists the gift records for one receiver.
 * receiver_Id is a UUID in the document but an Any here, written through AnyAdapter.
 * AllUserGiftsAdapter2 reads the reply into a connection of edges, each with a cursor and a node.
 * Each node holds the sender, the gift, the purchase time and the receiver. A gift also carries
 * its own purchase connection whose nodes repeat a smaller gift, so the nesting goes two levels
 * deep.
 */
package app.graphql

import app.graphql.adapter.AllUserGiftsAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

/**
 * Query for every gift record a user received, each joined with its gift, sender and receiver.
 */
data class GetReceivedGiftsQuery(val receiver_Id: Any) : Query<GetReceivedGiftsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "6d90f4df6320d3279f0d27b8cd12f7f236a2ac7ca0e4a39df2a6f7c069a1b0e3"

  override fun name(): String = "GetReceivedGifts"

  override fun document(): String =
      "query GetReceivedGifts(${'$'}receiver_Id: UUID!) { allUserGifts(receiver_Id: ${'$'}receiver_Id) { edges { cursor node { user { id fullName username avatar { url } } id pk gift { id type cost picture url giftName giftForGiftpurchase { edges { node { id gift { id cost type giftName picture url } } } } } purchasedOn receiver { id fullName gender avatar { url } avatarPhotos { url id } } } } } }"

  /**
   * AnyAdapter writes the value by its runtime kind, such as string, number, boolean, map or list.
   * receiver_Id therefore has to be one of those kinds, typically the UUID as a string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("receiver_Id")
    AnyAdapter.toJson(writer, customScalarAdapters, receiver_Id)
  }

  override fun adapter(): Adapter<Data> = AllUserGiftsAdapter2.obj()

  data class Data(
    val allUserGifts: AllUserGifts?,
  ) : Query.Data

  /**
   * The list itself is non-null, but edges and their nodes are nullable, so a null node can appear
   * and has to be skipped.
   */
  data class AllUserGifts(
    val edges: List<AllUserGiftsEdge?>,
  )

  data class AllUserGiftsEdge(
    val cursor: String,
    val node: UserGiftNode?,
  )

  data class GiftForGiftpurchase(
    val edges: List<GiftPurchaseEdge?>,
  )

  /**
   * Has the same fields as Gift except giftForGiftpurchase, which ends the nesting after one
   * level.
   */
  data class NestedGift(
    val id: String,
    val cost: Double,
    val type: GiftType,
    val giftName: String,
    val picture: String,
    val url: String?,
  )

  data class Gift(
    val id: String,
    val type: GiftType,
    val cost: Double,
    val picture: String,
    val url: String?,
    val giftName: String,
    val giftForGiftpurchase: GiftForGiftpurchase,
  )

  data class GiftPurchaseNode(
    val id: String,
    val gift: NestedGift,
  )

  /**
   * user and gift are required, but receiver may be null. purchasedOn is Any?, so its runtime form
   * is whatever the adapter reads, and no conversion happens here.
   */
  data class UserGiftNode(
    val user: User2,
    val id: String,
    val pk: Int?,
    val gift: Gift,
    val purchasedOn: Any?,
    val receiver: Receiver?,
  )

  data class GiftPurchaseEdge(
    val node: GiftPurchaseNode?,
  )

  data class MediaLink(
    val url: String?,
    val id: String,
  )

  data class ReceiverAvatar(
    val url: String?,
  )

  data class UserAvatar2(
    val url: String?,
  )

  /**
   * Carries gender and avatarPhotos, which the sender's User2 does not select.
   */
  data class Receiver(
    val id: String?,
    val fullName: String?,
    val gender: Int?,
    val avatar: ReceiverAvatar?,
    val avatarPhotos: List<MediaLink?>?,
  )

  data class User2(
    val id: String?,
    val fullName: String?,
    val username: String?,
    val avatar: UserAvatar2?,
  )
}
