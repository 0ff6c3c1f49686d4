/*
 * Declares a GraphQL subscription that asks the server for like and comment updates on a set of
 * stories, along with the Kotlin types its responses are decoded into. The subscription object
 * holds the story ids, and serializeVariables writes them as the query variable. document()
 * supplies the query text, and adapter() supplies the decoder that builds the nested Data tree,
 * from OnUpdateStory down to the avatar records. Likes and comments both take a connection shape:
 * page info plus a list of edges, each edge carrying a cursor and a node.
 */
package app.graphql

import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnUpdateStoryResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * storiesList is sent as $storiesList, which the query declares as [Int!]!, so neither the list
 * nor its elements may be null, and an empty list is sent as [].
 */
data class OnUpdateStorySubscription(
  val storiesList: List<Int>
) : Subscription<OnUpdateStorySubscription.Data> {
  /**
   * The ${'$'} sequences produce a literal dollar sign for the GraphQL variable, so Kotlin does
   * not treat $storiesList as a string template.
   */
  override fun document(): String =
    "subscription onUpdateStory(${'$'}storiesList: [Int!]!) { onUpdateStory(storiesList: ${'$'}storiesList) { storyId likesCount likes { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk objectId user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } commentsCount comments { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk createdDate commentDescription objectId pk user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } } }"

  override fun name(): String = "onUpdateStory"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  /**
   * The id is a fixed hex string and is not derived from document() at runtime, so editing the
   * query text leaves it unchanged.
   */
  override fun id(): String = "cd80aa6e1d17879ae459efd73855811acbc651fe10b7630118ad1a406be813b6"

  /**
   * The name must be written before the value; for storiesList = listOf(3, 7) this emits
   * "storiesList": [3, 7].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("storiesList")
    IntAdapter.list().toJson(writer, customScalarAdapters, this.storiesList)
  }

  override fun adapter(): Adapter<Data> = OnUpdateStoryResponseAdapter.obj()

  /**
   * onUpdateStory is nullable, so a response whose onUpdateStory field is null decodes to
   * Data(null).
   */
  data class Data(
    val onUpdateStory: OnUpdateStory?
  ) : Subscription.Data

  data class OnUpdateStory(
    val storyId: Int?,
    val likesCount: Int?,
    val likes: Likes?,
    val commentsCount: Int?,
    val comments: Comments?
  )

  /**
   * edges is List<LikeEdge?>, so callers must skip null entries as well as null nodes.
   */
  data class Likes(
    val pageInfo: PageInfo,
    val edges: List<LikeEdge?>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
  )

  data class LikeEdge(
    val cursor: String,
    val node: LikeNode?
  ) {
    /**
     * The toString labels differ from the class names, so logs show Edge, Node and User rather
     * than LikeEdge, LikeNode and User2.
     */
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
  }

  data class LikeNode(
    val id: String,
    val pk: Int?,
    val objectId: Int,
    val user: User2
  ) {
    override fun toString(): String = "Node(id=$id, pk=$pk, objectId=$objectId, user=$user)"
  }

  data class User2(
    val id: String?,
    val fullName: String?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto?>?,
    val avatar: Avatar?
  ) {
    override fun toString(): String =
      "User(id=$id, fullName=$fullName, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos, avatar=$avatar)"
  }

  data class AvatarPhoto(
    val url: String?,
    val id: String
  )

  data class Avatar(
    val id: String,
    val url: String?
  )

  /**
   * Comments mirrors Likes but uses separate types, so a change to one branch of the query needs
   * the matching classes updated on that branch only.
   */
  data class Comments(
    val pageInfo: PageInfoAlt,
    val edges: List<CommentEdge?>
  )

  data class PageInfoAlt(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
  ) {
    override fun toString(): String =
      "PageInfo1(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
  }

  data class CommentEdge(
    val cursor: String,
    val node: CommentNode?
  ) {
    override fun toString(): String = "Edge1(cursor=$cursor, node=$node)"
  }

  /**
   * createdDate is typed Any?, so its runtime type is whatever the response adapter produces for
   * that field.
   */
  data class CommentNode(
    val id: String,
    val pk: Int?,
    val createdDate: Any?,
    val commentDescription: String?,
    val objectId: Int,
    val user: UserAlt
  ) {
    /**
     * The label Node1 keeps comment nodes distinguishable from like nodes in logs.
     */
    override fun toString(): String =
      "Node1(id=$id, pk=$pk, createdDate=$createdDate, commentDescription=$commentDescription, objectId=$objectId, user=$user)"
  }

  data class UserAlt(
    val id: String?,
    val fullName: String?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhotoAlt?>?,
    val avatar: AvatarAlt?
  ) {
    override fun toString(): String =
      "User1(id=$id, fullName=$fullName, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos, avatar=$avatar)"
  }

  data class AvatarPhotoAlt(
    val url: String?,
    val id: String
  ) {
    override fun toString(): String = "AvatarPhoto1(url=$url, id=$id)"
  }

  data class AvatarAlt(
    val id: String,
    val url: String?
  ) {
    override fun toString(): String = "Avatar1(id=$id, url=$url)"
  }
}
