/*
 * Defines a GraphQL query that fetches the moments for one pk as a connection of edges plus page
 * info, with the result types it parses into. Apollo calls serializeVariables to write width,
 * characterSize and pk as JSON variables, then sends OPERATION_DOCUMENT or its id, and
 * UserMomentsAdapter decodes the reply into Data. width and characterSize default to 0, so a value
 * is always sent for the non-null Int! variables.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserMomentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

data class GetAllUserParticularMomentsQuery(
    val width: Int = 0,
    val characterSize: Int = 0,
    val pk: String
) : Query<GetAllUserParticularMomentsQuery.Data> {
  /**
   * The root is a field named "data" of the Query type with no child selections; parsing itself
   * goes through adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the adapter so it reads the response's data object; the adapter must build Data in
   * the shape declared below.
   */
  override fun adapter(): Adapter<Data> = UserMomentsAdapter.obj()

  /**
   * Each name must match a $ variable in OPERATION_DOCUMENT; renaming one side alone leaves a
   * non-null variable unset, which GraphQL rejects.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, width)
    writer.name("characterSize")
    IntAdapter.toJson(writer, customScalarAdapters, characterSize)
    writer.name("pk")
    StringAdapter.toJson(writer, customScalarAdapters, pk)
  }

  /**
   * allUserMoments may be null, so callers must handle a null connection as well as an empty edges
   * list.
   */
  data class Data(
    val allUserMoments: AllUserMoments?
  ) : Query.Data

  data class AllUserMoments(
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  )

  /**
   * Both an edge and its node may be null, so each must be checked before reading moment fields.
   */
  data class Edge(
    val cursor: String,
    val node: Node?
  )

  /**
   * momentDescriptionPaginated is the only field given width and characterSize; the list and each
   * item may be null.
   */
  data class Node(
    val pk: Int?,
    val comment: Int?,
    val createdDate: Any,
    val file: String?,
    val id: String,
    val like: Int?,
    val momentDescription: String,
    val momentDescriptionPaginated: List<String?>?,
    val user: User?
  )

  data class User(
    val id: Any,
    val email: String,
    val fullName: String,
    val username: String,
    val gender: UserGender?,
    val avatar: Avatar?,
    val onesignalPlayerId: String?,
    val avatarPhotos: List<AvatarPhoto>
  )

  data class Avatar(
    val id: String,
    val url: String?,
    val user: String?
  )

  data class AvatarPhoto(
    val url: String?,
    val id: String,
    val user: String?
  )

  /**
   * Both cursors may be null, while the two flags are always present.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
  )

  companion object {
    /**
     * Returned by id(); it pairs with OPERATION_DOCUMENT when the operation is sent by id.
     */
    const val OPERATION_ID: String =
        "4873a1bc8cb8c6aa64876611a08fda791c61e52a0adb01493dd313cfca0c1eea"

    /**
     * The ${"$"} template puts literal $ signs into the Kotlin string so the GraphQL variable
     * names survive.
     */
    val OPERATION_DOCUMENT: String =
        "query GetAllUserParticularMoments(${"$"}width: Int!, ${"$"}characterSize: Int!, ${"$"}pk: String!) { allUserMoments(pk: ${"$"}pk) { edges { cursor cursor node { pk comment createdDate file id like momentDescription momentDescriptionPaginated(width: ${"$"}width, characterSize: ${"$"}characterSize) user { id email fullName username gender email avatar { id url user } onesignalPlayerId avatarPhotos { url id user } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"

    val OPERATION_NAME: String = "GetAllUserParticularMoments"
  }
}
