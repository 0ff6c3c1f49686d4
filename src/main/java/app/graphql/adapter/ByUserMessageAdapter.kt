/*
 * Converts between a JSON object with byUserId, content and timestamp keys and a
 * FirstMessageListQuery.Node, in both directions. fromJson stores each key's value in a local as
 * selectName reports it, then builds the Node once the loop ends. toJson writes the same three
 * keys back in list order. The nested byUserId object goes to FullUserAdapter wrapped by obj(), so
 * this adapter handles only the names and values inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ByUserMessageAdapter : Adapter<FirstMessageListQuery.Node> {
  /**
   * selectName returns a position in this list, so the when branches 0, 1 and 2 below depend on
   * this exact order.
   */
  val RESPONSE_NAMES = listOf("byUserId", "content", "timestamp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirstMessageListQuery.Node {
    var byUserId: FirstMessageListQuery.ByUserId? = null
    var content: String? = null
    var timestamp: Any? = null

    // Keys may arrive in any order because each is matched by index. A repeated key overwrites the
    // earlier value, and any result outside 0..2 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> byUserId = FullUserAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        // timestamp is read as an untyped value, whatever the JSON holds, so no format is checked
        // here.
        2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: if a key never appeared, its !! throws NullPointerException
    // instead of building a partial Node.
    return FirstMessageListQuery.Node(
      byUserId = byUserId!!,
      content = content!!,
      timestamp = timestamp!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstMessageListQuery.Node,
  ) {
    writer.name("byUserId")
    FullUserAdapter.obj().toJson(writer, customScalarAdapters, value.byUserId)
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("timestamp")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
  }
}
