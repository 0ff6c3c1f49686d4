package app.graphql

import a8.e_2

class FollowSubscription : com.apollographql.apollo3.api.v_2<FollowSubscription.FollowSubscriptionData> {

  data class FollowSubscriptionData(
    val followSubscription: FollowSubscriptionPayload?
  ) : com.apollographql.apollo3.api.s_2.a_2 {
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
   * createdAt is typed Any because the field's scalar is passed through without a typed adapter.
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

  override fun a(): com.apollographql.apollo3.api.r_2<FollowSubscriptionData> = com.apollographql.apollo3.api.b_2.c(app.graphql.adapter.FollowSubscriptionAdapter)

  /**
   * The subscription declares no variables, so nothing is written here.
   */
  override fun c(writer: e_2, customScalarAdapters: com.apollographql.apollo3.api.i) {
  }

  override fun id(): String = OPERATION_ID

  override fun b(): String = document()

  /**
   * Instances carry no state, so any two of the same class compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hash follows the class alone, matching equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  companion object {
    /**
     * Identifies the document; it must change whenever document() text changes.
     */
    const val OPERATION_ID: String =
        "65e555e34f98e4853607c00363106ef6764ffb776df971bf35f5f11b8fc72785"

    const val OPERATION_NAME: String = "FollowSubscription"

    /**
     * Field order and selections must match what the adapter reads.
     */
    fun document(): String = "subscription FollowSubscription { followSubscription { profileFollow { id createdAt follower { username fullName id email } following { username fullName id email } } } }"
  }
}
