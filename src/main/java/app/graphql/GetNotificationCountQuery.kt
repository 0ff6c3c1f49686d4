/*
 * Describes the GetNotificationCount query for Apollo, which selects only the scalar unseenCount
 * and takes no variables.
 */
package app.graphql

import app.graphql.adapter.UnseenCountAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the number of unseen notifications.
 */
class GetNotificationCountQuery : Query<GetNotificationCountQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "a5878b9b66c387df4f26659b77b40fffef651f993ba82c5a7d65b0035c2f82ae"

  override fun name(): String = "GetNotificationCount"

  override fun document(): String =
      "query GetNotificationCount { unseenCount }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<Data> = UnseenCountAdapter.obj()

  /**
   * With no arguments, equality and hash depend on the class alone, so any two instances are
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * unseenCount is a nullable Int, so a missing count arrives as null rather than zero, and the
   * caller chooses what to show for it.
   */
  data class Data(
    val unseenCount: Int?,
  ) : Query.Data
}
