/*
 * Describes the DeleteAccountAllowed query for Apollo. It takes no variables, so
 * serializeVariables writes nothing and every instance is interchangeable.
 */
package app.graphql

import app.graphql.adapter.DeleteAccountAllowedAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for whether the signed-in user may delete the account.
 */
class DeleteAccountAllowedQuery : Query<DeleteAccountAllowedQuery.DeleteAccountAllowedData> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "7752068ca6a6cad1d9f78c1ab9dbb97b92f92f97d1f88f974d3eb323d5243d56"

  override fun name(): String = "DeleteAccountAllowed"

  override fun document(): String =
      "query DeleteAccountAllowed { deleteAccountAllowed { id isDeleteAccountAllowed } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<DeleteAccountAllowedData> = DeleteAccountAllowedAdapter.obj()

  /**
   * equals compares only the class and hashCode comes from the class, so any cache or lookup keyed
   * on the operation treats all instances as one.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The answer comes as a list rather than a single flag. The list and each entry may be null, so
   * a caller has to decide which entry counts and what a null or empty list means.
   */
  data class DeleteAccountAllowedData(
    val deleteAccountAllowed: List<DeleteAccountAllowedItem?>?,
  ) : Query.Data

  data class DeleteAccountAllowedItem(
    val id: String,
    val isDeleteAccountAllowed: Boolean,
  )
}
