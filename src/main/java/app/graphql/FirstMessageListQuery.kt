/*
 * Fetches a list of first messages and takes no arguments. The reply nests as Data, holding a
 * connection of edges, and each edge holds a node with its author, content and timestamp.
 * document() asks for exactly the fields these classes hold, and adapter() parses that tree into
 * them.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.FirstMessageWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * This is a plain class with an empty constructor, because a Kotlin data class needs at least one
 * constructor parameter.
 */
class FirstMessageListQuery() : Query<FirstMessageListQuery.Data> {

  data class Data(
    val firstmessageMsgs: FirstmessageMsgs?
  ) : Query.Data

  /**
   * The edge list may hold null items and each edge's node may be null, so a reader must check for
   * null at every step from firstmessageMsgs down to node.
   */
  data class FirstmessageMsgs(
    val edges: List<Edge?>
  )

  data class Edge(
    val node: Node?
  )

  /**
   * timestamp is typed Any, so it holds whatever value the adapter reads, and callers must cast it
   * themselves.
   */
  data class Node(
    val byUserId: ByUserId,
    val content: String,
    val timestamp: Any
  )

  /**
   * Every field here except avatarIndex is nullable, and avatarPhotos may be null or may hold null
   * items.
   */
  data class ByUserId(
    val username: String?,
    val fullName: String?,
    val id: String?,
    val userLanguageCode: String?,
    val avatar: Avatar?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto?>?
  )

  data class Avatar(
    val id: String,
    val url: String?
  )

  data class AvatarPhoto(
    val id: String,
    val url: String?
  )

  override fun name(): String = "GetFirstMessageList"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String =
      "853b148eee74bf9ef1217e4b8730406af4becfb640664171d3910e042a863d84"

  override fun document(): String =
      "query GetFirstMessageList { firstmessageMsgs { edges { node { byUserId { username fullName id userLanguageCode avatar { id url } avatarIndex avatarPhotos { id url } } content timestamp } } } }"

  override fun adapter(): Adapter<Data> = FirstMessageWrapperAdapter.obj()

  // This query has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class has no properties, so any two instances are equal and share one hash code, and they
   * compare as the same query.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
