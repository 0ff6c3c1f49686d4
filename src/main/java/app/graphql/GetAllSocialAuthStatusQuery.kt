/*
 * Describes a variable-free GraphQL query that fetches each social auth status entry with its id,
 * provider, status and timestamp. The Apollo runtime takes the text from document() and writes no
 * variables. The adapter from adapter() turns the response into a Data holding a list of
 * SocialAuthStatus values, and equality and hashing follow those field values.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.SocialAuthStatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.SocialAuthDetailStatus

class GetAllSocialAuthStatusQuery : Query<GetAllSocialAuthStatusQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "1db58d1d8f23fff183752d89991e8f7a82e9f601adfea9f887384f6e1f196414"

  override fun name(): String = "GetAllSocialAuthStatus"

  override fun document(): String =
      "query GetAllSocialAuthStatus { allSocialAuthStatus { id provider status timestamp } }"

  /**
   * obj() wraps SocialAuthStatusAdapter so that Data is read from and written to a JSON object.
   */
  override fun adapter(): Adapter<Data> = SocialAuthStatusAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * With no variables there is nothing to compare, so any two instances of this class are equal,
   * and hashCode below uses the class hash to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetAllSocialAuthStatusQuery::class

  override fun hashCode(): Int = GetAllSocialAuthStatusQuery::class.hashCode()

  class Data(
    val allSocialAuthStatus: List<SocialAuthStatus?>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        this.allSocialAuthStatus == other.allSocialAuthStatus

    override fun hashCode(): Int {
      var result = allSocialAuthStatus.hashCode()
      return result
    }

    override fun toString(): String = "Data(allSocialAuthStatus=$allSocialAuthStatus)"
  }

  /**
   * statusId carries the response field named id in the document. timestamp is typed Any, so
   * equality depends on the equals of whatever value the adapter puts there.
   */
  class SocialAuthStatus(
    val statusId: String,
    val provider: String?,
    val status: SocialAuthDetailStatus,
    val timestamp: Any
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is SocialAuthStatus &&
        this.statusId == other.statusId &&
        this.provider == other.provider &&
        this.status == other.status &&
        this.timestamp == other.timestamp

    override fun hashCode(): Int {
      var result = statusId.hashCode()
      result = 31 * result + provider.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + timestamp.hashCode()
      return result
    }

    override fun toString(): String = "AllSocialAuthStatus(id=$statusId, provider=$provider, status=$status, timestamp=$timestamp)"
  }
}
