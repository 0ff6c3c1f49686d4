/*
 * Describes a GraphQL subscription with no variables that streams profile follow events, each
 * carrying the follow's id, creation time and both the follower and the followed user. The
 * companion supplies the query text, name and id that the overrides return, and adapter() supplies
 * the parser that fills the nested Data tree declared here.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FollowSubscription : Subscription<FollowSubscription.Data> {

  data class Data(
    val followSubscription: FollowSubscriptionPayload?
  ) : Subscription.Data {
    // Printed under the GraphQL type name, not the class name
    override fun toString(): String = "Data(followSubscription=$followSubscription)"
  }

  data class FollowSubscriptionPayload(
    val profileFollow: ProfileFollow?
  ) {
    // Printed under the GraphQL type name, not the class name
    override fun toString(): String = "FollowSubscription(profileFollow=$profileFollow)"
  }

  /**
   * Id, createdAt and both users are non-null here, while every user field below may be null;
   * createdAt is typed Any, so reading it as a concrete value needs a cast.
   */
  data class ProfileFollow(
    val id: String,
    val createdAt: Any,
    val follower: Follower,
    val following: Following
  )

  data class Follower(
    val username: String?,
    val fullName: String?,
    val id: String?,
    val email: String?
  )

  data class Following(
    val username: String?,
    val fullName: String?,
    val id: String?,
    val email: String?
  )

  override fun adapter(): Adapter<Data> = app.graphql.adapter.FollowSubscriptionAdapter.obj()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  /**
   * With no variables, every instance equals any other instance of this class, and hashCode
   * matches this by hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "65e555e34f98e4853607c00363106ef6764ffb776df971bf35f5f11b8fc72785"

    const val OPERATION_NAME: String = "FollowSubscription"

    fun document(): String = "subscription FollowSubscription { followSubscription { profileFollow { id createdAt follower { username fullName id email } following { username fullName id email } } } }"
  }
}
