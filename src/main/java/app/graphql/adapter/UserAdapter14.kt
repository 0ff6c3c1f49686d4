/*
 * Converts the user object of the get-user query between JSON and User. It covers profile text,
 * four counters, a gender number, a connection flag and six nested lists. fromJson fills one local
 * per key as selectName reports it, then builds User in a single constructor call. toJson writes
 * the same nineteen keys in RESPONSE_NAMES order. Only avatarIndex is required; every other field,
 * every list and every list element may be null.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import app.graphql.GetUserQuery.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter14 : Adapter<User> {
  /**
   * Each name's position is the index that selectName returns and that the when in fromJson
   * matches. Reordering, inserting or removing a name means renumbering branches 0 to 18 to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "avatarIndex",
    "id",
    "username",
    "fullName",
    "email",
    "gender",
    "about",
    "planname",
    "avatarPhotos",
    "userAttrTranslation",
    "isConnected",
    "followersCount",
    "followingCount",
    "followerUsers",
    "followingUsers",
    "userVisitorsCount",
    "userVisitingCount",
    "userVisitors",
    "userVisiting"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    // Every local starts as null so an absent key can be detected after the loop. For avatarIndex
    // that absence is an error; for the other fields it is passed on as null.
    var avatarIndex: Int? = null
    var id: String? = null
    var username: String? = null
    var fullName: String? = null
    var email: String? = null
    var gender: Int? = null
    var about: String? = null
    var planname: String? = null
    var avatarPhotos: List<GetUserQuery.AvatarPhoto?>? = null
    var userAttrTranslation: List<GetUserQuery.UserAttrTranslation2?>? = null
    var isConnected: Boolean? = null
    var followersCount: Int? = null
    var followingCount: Int? = null
    var followerUsers: List<GetUserQuery.FollowerUser?>? = null
    var followingUsers: List<GetUserQuery.FollowingUser?>? = null
    var userVisitorsCount: Int? = null
    var userVisitingCount: Int? = null
    var userVisitors: List<GetUserQuery.UserVisitor?>? = null
    var userVisiting: List<GetUserQuery.UserVisiting?>? = null
    // Each pass reads one key and its value, and a key repeated in the JSON overwrites the earlier
    // value. The loop stops once selectName no longer returns one of the listed indexes.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // avatarIndex uses the non-null IntAdapter rather than NullableIntAdapter, unlike the
        // counters.
        0 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> about = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> planname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // List fields read inside out. obj reads each element object, the inner nullable allows
        // null elements, list reads the array, and the outer nullable allows the whole field to be
        // null. The same chain is repeated for the other five lists with their own element
        // adapters.
        8 -> avatarPhotos = LinkUserAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> userAttrTranslation = IdNameAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> isConnected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> followersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> followingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // followerUsers, followingUsers, userVisitors and userVisiting each use a different
        // element adapter because each maps to its own type: FollowerUser, FollowingUser,
        // UserVisitor and UserVisiting.
        13 -> followerUsers = AccountAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        14 -> followingUsers = UserAdapter13.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        15 -> userVisitorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        16 -> userVisitingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        17 -> userVisitors = UserAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        18 -> userVisiting = UserInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // avatarIndex!! throws NullPointerException when that key never appeared. The other eighteen
    // arguments take null as is.
    return User(
    	avatarIndex = avatarIndex!!,
    	id = id,
    	username = username,
    	fullName = fullName,
    	email = email,
    	gender = gender,
    	about = about,
    	planname = planname,
    	avatarPhotos = avatarPhotos,
    	userAttrTranslation = userAttrTranslation,
    	isConnected = isConnected,
    	followersCount = followersCount,
    	followingCount = followingCount,
    	followerUsers = followerUsers,
    	followingUsers = followingUsers,
    	userVisitorsCount = userVisitorsCount,
    	userVisitingCount = userVisitingCount,
    	userVisitors = userVisitors,
    	userVisiting = userVisiting
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User
  ) {
    // Each field is written as a name followed by its value. Each uses the same adapter chain as
    // the matching fromJson branch, so fromJson can read the output back.
    writer.name("avatarIndex")
    // writes the value, then the name of the following field
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("about")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.about)
    writer.name("planname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.planname)
    writer.name("avatarPhotos")
    LinkUserAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("userAttrTranslation")
    IdNameAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAttrTranslation)
    writer.name("isConnected")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
    writer.name("followersCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.followersCount)
    writer.name("followingCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.followingCount)
    writer.name("followerUsers")
    AccountAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.followerUsers)
    writer.name("followingUsers")
    UserAdapter13.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.followingUsers)
    writer.name("userVisitorsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.userVisitorsCount)
    writer.name("userVisitingCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.userVisitingCount)
    writer.name("userVisitors")
    UserAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userVisitors)
    writer.name("userVisiting")
    UserInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userVisiting)
  }
}
