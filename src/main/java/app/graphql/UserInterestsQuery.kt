/*
 * Describes the UserInterests query for Apollo, which takes no variables. Each returned entry has
 * an id, a category as the UserInterestedInCategoryName enum, a creation time and a display name.
 * equals and hashCode depend on the class only.
 */
package app.graphql

import app.graphql.adapter.UserInterestsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserInterestedInCategoryName

/**
 * Query for the interest categories a user can look for.
 */
class UserInterestsQuery : Query<UserInterestsQuery.UserInterestsData> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "c1e5bd818808c9f33956c489bf5a8f7595fb544883c71e245d23952d34acc4ca"

  override fun name(): String = "UserInterests"

  override fun document(): String =
      "query UserInterests { userInterests { id categoryName createdAt strName } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<UserInterestsData> = UserInterestsAdapter.obj()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * categoryName is read into the enum type and is required. createdAt is Any? with no conversion
   * here, and strName may be null.
   */
  data class UserInterest(
    val id: String,
    val categoryName: UserInterestedInCategoryName,
    val createdAt: Any?,
    val strName: String?,
  )

  data class UserInterestsData(
    val userInterests: List<UserInterest?>?,
  ) : Query.Data
}
