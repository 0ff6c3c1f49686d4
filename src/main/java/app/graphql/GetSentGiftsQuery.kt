/*
 * Describes a GraphQL query for the gift records of one user, given by `user_Id`, and how to send
 * it and read its answer. Apollo sends `name`, `id`, `document` and the variables written by
 * `serializeVariables`, then parses the JSON reply with the adapter from `adapter()`. The parsed
 * reply nests as Data, AllUserGifts, Edge, Node, and each node carries its user, gift, purchase
 * time and receiver. Equality and hashing use only `user_Id`, so two queries for the same user are
 * treated as the same query.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserGiftsAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

/**
 * `user_Id` is typed `Any` and written with `AnyAdapter`, so its JSON form follows its runtime
 * type rather than a UUID type.
 */
class GetSentGiftsQuery(val user_Id: Any) : Query<GetSentGiftsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * This fixed string is the same for every instance, whatever `user_Id` holds.
   */
  public override fun id(): String = "2ebafc08135bfd6282e3150d5107135da0620409cd6b5b60423f07f8b66baff7"

  /**
   * `${'$'}` puts a literal dollar sign into the Kotlin string. The selected fields must match the
   * nested data classes, or parsing fails.
   */
  public override fun document(): String =
      "query GetSentGifts(${'$'}user_Id: UUID!) { allUserGifts(user_Id: ${'$'}user_Id) { edges { cursor node { user { id fullName username avatar { url } } id pk gift { id type cost picture url giftName giftForGiftpurchase { edges { node { id gift { id cost type giftName picture url } } } } } purchasedOn receiver { id fullName gender avatar { url } avatarPhotos { url id } } } } } }"

  public override fun name(): String = "GetSentGifts"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The only variable is the UUID of the user whose gifts are requested
    writer.name("user_Id")
    AnyAdapter.toJson(writer, customScalarAdapters, this.user_Id)
  }

  /**
   * `obj()` wraps the adapter for the object-typed Data result.
   */
  public override fun adapter(): Adapter<Data> = AllUserGiftsAdapter4.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is GetSentGiftsQuery) return false

    if (user_Id != other.user_Id) return false

    return true
  }

  /**
   * This hashes only `user_Id`, which keeps it consistent with `equals`.
   */
  public override fun hashCode(): Int = user_Id.hashCode()

  public override fun toString(): String = "GetSentGiftsQuery(user_Id=$user_Id)"

  public data class Data(
    public val allUserGifts: AllUserGifts?,
  ) : Query.Data

  public data class AllUserGifts(
    public val edges: List<Edge?>,
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node?,
  )

  /**
   * `user` and `gift` are non-null, so a reply that lacks them cannot fit this class.
   * `purchasedOn` stays untyped as `Any?`.
   */
  public data class Node(
    public val user: User,
    public val id: String,
    public val pk: Int?,
    public val gift: Gift,
    public val purchasedOn: Any?,
    public val receiver: Receiver?,
  )

  public data class User(
    public val id: String?,
    public val fullName: String?,
    public val username: String?,
    public val avatar: Avatar?,
  )

  public data class Avatar(
    public val url: String?,
  )

  public data class Gift(
    public val id: String,
    public val type: GiftType,
    public val cost: Double,
    public val picture: String,
    public val url: String?,
    public val giftName: String,
    public val giftForGiftpurchase: GiftForGiftpurchase,
  )

  public data class GiftForGiftpurchase(
    public val edges: List<Edge1?>,
  )

  public data class Edge1(
    public val node: Node1?,
  )

  public data class Node1(
    public val id: String,
    public val gift: Gift1,
  )

  /**
   * This holds the same fields as Gift, less the nested purchases, for gifts inside
   * `giftForGiftpurchase`.
   */
  public data class Gift1(
    public val id: String,
    public val cost: Double,
    public val type: GiftType,
    public val giftName: String,
    public val picture: String,
    public val `url`: String?,
  )

  public data class Receiver(
    public val id: String?,
    public val fullName: String?,
    public val gender: Int?,
    public val avatar: Avatar1?,
    public val avatarPhotos: List<AvatarPhoto?>?,
  )

  public data class Avatar1(
    public val url: String?,
  )

  /**
   * `id` is non-null here, while `url` may be null.
   */
  public data class AvatarPhoto(
    public val url: String?,
    public val id: String,
  )
}
