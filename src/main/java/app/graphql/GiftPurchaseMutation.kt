/*
 * Describes the GiftPurchase GraphQL mutation, which sends a gift id, a receiver id and a sender
 * id and reads back the gift and the user's coin fields. serializeVariables writes the three
 * constructor values as the operation's variables. The adapter from adapter() turns the response
 * into nested classes: Data holds a GiftPurchaseResult, whose details hold the Gift and the
 * GiftUser. Two mutations with the same three ids are equal and hash the same.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.GiftPurchaseResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GiftPurchaseMutation(
    val gid: String,
    val uId: String,
    val senderId: String
  ) : Mutation<GiftPurchaseMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = "123e450ef460427aa317d8eb0da68ac9708972f85c5dd644d9888876c0f3d450"

  override fun name(): String = "GiftPurchase"

  /**
   * The variables $gid, $uId and $senderId feed the giftId, receiverId and senderId arguments, and
   * all three are typed ID!, so each must be non-null.
   */
  override fun document(): String =
      "mutation GiftPurchase(\$gid: ID!, \$uId: ID!, \$senderId: ID!) { giftPurchase(giftId: \$gid, receiverId: \$uId, senderId: \$senderId) { giftPurchase { gift { giftName cost } user { id username email coins purchaseCoins } } } }"

  override fun adapter(): Adapter<Data> = GiftPurchaseResponseAdapter.obj()

  /**
   * Each name written here must match a $ variable in document(). The ID values go out as JSON
   * strings through StringAdapter, one name and then one value per pair.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val stringAdapter = StringAdapter
    writer.name("gid")
    stringAdapter.toJson(writer, customScalarAdapters, gid)
    writer.name("uId")
    stringAdapter.toJson(writer, customScalarAdapters, uId)
    writer.name("senderId")
    stringAdapter.toJson(writer, customScalarAdapters, senderId)
  }

  override fun equals(other: Any?): Boolean = this === other || other is GiftPurchaseMutation &&
      this.gid == other.gid &&
      this.uId == other.uId &&
      this.senderId == other.senderId

  override fun hashCode(): Int {
    var result = gid.hashCode()
    result = 31 * result + uId.hashCode()
    result = 31 * result + senderId.hashCode()
    return result
  }

  override fun toString(): String = "GiftPurchaseMutation(gid=$gid, uId=$uId, senderId=$senderId)"

  class Data(
    val giftPurchase: GiftPurchaseResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        this.giftPurchase == other.giftPurchase

    override fun hashCode(): Int {
      var result = giftPurchase.hashCode()
      return result
    }

    override fun toString(): String = "Data(giftPurchase=$giftPurchase)"
  }

  /**
   * details holds the inner giftPurchase object of the response, which can be null even when the
   * outer result is present.
   */
  class GiftPurchaseResult(
    val details: GiftPurchaseDetails?
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is GiftPurchaseResult &&
        this.details == other.details

    override fun hashCode(): Int {
      var result = details.hashCode()
      return result
    }

    override fun toString(): String = "GiftPurchase(giftPurchase=$details)"
  }

  class GiftPurchaseDetails(
    val gift: Gift,
    val user: GiftUser
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is GiftPurchaseDetails &&
        this.gift == other.gift &&
        this.user == other.user

    override fun hashCode(): Int {
      var result = gift.hashCode()
      result = 31 * result + user.hashCode()
      return result
    }

    override fun toString(): String = "GiftPurchase1(gift=$gift, user=$user)"
  }

  class Gift(
    val giftName: String,
    val cost: Double
  ) {
    /**
     * cost is compared with compareTo rather than ==, so two NaN costs count as equal and 0.0
     * differs from -0.0, which agrees with Double.hashCode below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Gift &&
        this.giftName == other.giftName &&
        this.cost.compareTo(other.cost) == 0

    override fun hashCode(): Int {
      var result = giftName.hashCode()
      result = 31 * result + cost.hashCode()
      return result
    }

    override fun toString(): String = "Gift(giftName=$giftName, cost=$cost)"
  }

  /**
   * userId carries the response field named id. Every field is nullable, and in hashCode below a
   * null field adds 0, so a user with all fields null hashes to 0.
   */
  class GiftUser(
    val userId: String?,
    val username: String?,
    val email: String?,
    val coins: Int?,
    val purchaseCoins: Int?
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is GiftUser &&
        this.userId == other.userId &&
        this.username == other.username &&
        this.email == other.email &&
        this.coins == other.coins &&
        this.purchaseCoins == other.purchaseCoins

    override fun hashCode(): Int {
      var result = userId.hashCode()
      result = 31 * result + username.hashCode()
      result = 31 * result + email.hashCode()
      result = 31 * result + coins.hashCode()
      result = 31 * result + purchaseCoins.hashCode()
      return result
    }

    override fun toString(): String = "User(id=$userId, username=$username, email=$email, coins=$coins, purchaseCoins=$purchaseCoins)"
  }
}
