/*
 * Defines a GraphQL subscription that, given a token and a room id, streams
 * onSeenLastMessageByReceiver events carrying a message's id and content. serializeVariables
 * writes token as a string and roomId as an int, matching the $token and $roomId declarations in
 * OPERATION_DOCUMENT, and SeenLastMessageDataAdapter turns each incoming payload into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.SeenLastMessageDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LastSeenMessageByReceiverSubscription(
    val token: String,
    val roomId: Int
) : Subscription<LastSeenMessageByReceiverSubscription.Data> {
  /**
   * The root is typed as Subscription, so the operation is sent as a subscription rather than a
   * query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = SeenLastMessageDataAdapter.obj()

  /**
   * Variables are written in declaration order under the exact names the document uses.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
    writer.name("roomId")
    IntAdapter.toJson(writer, customScalarAdapters, roomId)
  }

  /**
   * Each event may carry a null onSeenLastMessageByReceiver or a null message, so both must be
   * checked.
   */
  data class Data(
    val onSeenLastMessageByReceiver: OnSeenLastMessageByReceiver?
  ) : Subscription.Data

  data class OnSeenLastMessageByReceiver(
    val message: Message?
  )

  data class Message(
    val id: String,
    val content: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e3370e08c58b55c55de106c4f6e9d3c9c610914db9c7e5f20378e9a02c011768"

    /**
     * Both arguments are declared non-null, which is why token and roomId have no defaults.
     */
    val OPERATION_DOCUMENT: String =
        "subscription LastSeenMessageByReceiver(${"$"}token: String!, ${"$"}roomId: Int!) { onSeenLastMessageByReceiver(token: ${"$"}token, roomId: ${"$"}roomId) { message { id content } } }"

    val OPERATION_NAME: String = "LastSeenMessageByReceiver"
  }
}
