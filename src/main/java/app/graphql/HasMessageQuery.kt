/*
 * Describes the HasMessage GraphQL query, which passes a target id string and reads back a single
 * showMessageButton flag. serializeVariables writes targetId as the $targetId variable. The
 * adapter from adapter() turns the response into Data, which wraps an optional HasMessageResult.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.HasMessageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class HasMessageQuery(
    val targetId: String
  ) : Query<HasMessageQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "7a67c3654d927af54466399bba2204dc7ad63551183396c06e6bb38b66157f79"

  override fun name(): String = "HasMessage"

  override fun document(): String =
      "query HasMessage(\$targetId: String!) { hasMessage(targetId: \$targetId) { showMessageButton } }"

  override fun adapter(): Adapter<Data> = HasMessageAdapter.obj()

  /**
   * The written name must stay targetId to match $targetId in document(), and the value is a
   * non-null String, matching the String! type there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("targetId")
    StringAdapter.toJson(writer, customScalarAdapters, targetId)
  }

  /**
   * Two queries with the same targetId are equal, and since hashCode uses only targetId, they also
   * hash the same.
   */
  override fun equals(other: Any?): Boolean = this === other || other is HasMessageQuery &&
      this.targetId == other.targetId

  override fun hashCode(): Int {
    var result = targetId.hashCode()
    return result
  }

  override fun toString(): String = "HasMessageQuery(targetId=$targetId)"

  class Data(
    val hasMessage: HasMessageResult?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        this.hasMessage == other.hasMessage

    override fun hashCode(): Int {
      var result = hasMessage.hashCode()
      return result
    }

    override fun toString(): String = "Data(hasMessage=$hasMessage)"
  }

  /**
   * showMessageButton is non-null, but the whole hasMessage object may be null in Data.
   */
  class HasMessageResult(
    val showMessageButton: Boolean
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is HasMessageResult &&
        this.showMessageButton == other.showMessageButton

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so these are the only two hashes a
     * result can have.
     */
    override fun hashCode(): Int {
      var result = showMessageButton.hashCode()
      return result
    }

    override fun toString(): String = "HasMessage(showMessageButton=$showMessageButton)"
  }
}
