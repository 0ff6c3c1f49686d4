/*
 * Describes the GetUser query for Apollo: one user by a String id, with profile fields, photos,
 * attribute translations, follower and following lists, and visitor lists in both directions.
 * serializeVariables writes only id, and UserWrapperAdapter2 reads the reply into User and its
 * nested types. Each list has its own photo class even where the shapes match, so those types are
 * not interchangeable. As a data class, the query's equality follows its id.
 */
package app.graphql

import app.graphql.adapter.UserWrapperAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one user by id: the profile, photos, translated attributes, followers, followings,
 * visitors and visited users.
 */
data class GetUserQuery(val id: String) : Query<GetUserQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "48ad27102cf3728555703dac2633a2c2ea5b10bf801ab9abe77aebe842632f37"

  override fun name(): String = "GetUser"

  override fun document(): String =
      "query GetUser(${'$'}id: String!) { user(id: ${'$'}id) { avatarIndex id username fullName email gender about planname avatarPhotos { id url user } userAttrTranslation { id name } isConnected followersCount followingCount followerUsers { username firstName lastName fullName id email isConnected avatarPhotos { id url user } } followingUsers { username firstName lastName fullName id email isConnected avatarPhotos { id url user } } userVisitorsCount userVisitingCount userVisitors { username firstName lastName fullName id email datetime followersCount followingCount isConnected avatarPhotos { id url user } } userVisiting { username id email datetimeVisiting followersCount followingCount firstName lastName fullName isConnected avatarPhotos { id url user } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // The document declares id as String!, so it is written as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<Data> = UserWrapperAdapter2.obj()

  /**
   * The name, email and id fields are non-null, while isConnected and avatarPhotos may be missing.
   * id is Any, so its runtime type is whatever the adapter reads.
   */
  data class FollowerUser(
    val username: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val id: Any,
    val email: String,
    val isConnected: Boolean?,
    val avatarPhotos: List<FollowerAvatarPhoto?>?,
  )

  data class UserAttrTranslation2(
    val id: String,
    val name: String,
  )

  data class FollowerAvatarPhoto(
    val id: String,
    val url: String?,
    val user: String?,
  )

  data class VisitingAvatarPhoto(
    val id: String,
    val url: String?,
    val user: String?,
  )

  data class AvatarPhoto(
    val id: String,
    val url: String?,
    val user: String?,
  )

  data class FollowingUser(
    val username: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val id: Any,
    val email: String,
    val isConnected: Boolean?,
    val avatarPhotos: List<FollowingAvatarPhoto?>?,
  )

  /**
   * Visitors carry datetime, while visited users carry datetimeVisiting. Both are nullable strings
   * and are not parsed here.
   */
  data class UserVisitor(
    val username: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val id: Any,
    val email: String,
    val datetime: String?,
    val followersCount: Int?,
    val followingCount: Int?,
    val isConnected: Boolean?,
    val avatarPhotos: List<VisitorAvatarPhoto?>?,
  )

  /**
   * The constructor order differs from UserVisitor's because it follows this document's selection
   * order. Positional construction of the two classes is therefore not interchangeable.
   */
  data class UserVisiting(
    val username: String,
    val id: Any,
    val email: String,
    val datetimeVisiting: String?,
    val followersCount: Int?,
    val followingCount: Int?,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val isConnected: Boolean?,
    val avatarPhotos: List<VisitingAvatarPhoto?>?,
  )

  data class FollowingAvatarPhoto(
    val id: String,
    val url: String?,
    val user: String?,
  )

  data class VisitorAvatarPhoto(
    val id: String,
    val url: String?,
    val user: String?,
  )

  /**
   * user is null when the server returns no user for the id.
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * avatarIndex is User's only non-null field. The counts are separate fields, and nothing here
   * ties followersCount, followingCount, userVisitorsCount or userVisitingCount to the size of the
   * matching list.
   */
  data class User(
    val avatarIndex: Int,
    val id: String?,
    val username: String?,
    val fullName: String?,
    val email: String?,
    val gender: Int?,
    val about: String?,
    val planname: String?,
    val avatarPhotos: List<AvatarPhoto?>?,
    val userAttrTranslation: List<UserAttrTranslation2?>?,
    val isConnected: Boolean?,
    val followersCount: Int?,
    val followingCount: Int?,
    val followerUsers: List<FollowerUser?>?,
    val followingUsers: List<FollowingUser?>?,
    val userVisitorsCount: Int?,
    val userVisitingCount: Int?,
    val userVisitors: List<UserVisitor?>?,
    val userVisiting: List<UserVisiting?>?,
  )
}
