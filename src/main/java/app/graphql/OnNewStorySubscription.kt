/*
 * Declares the Apollo Kotlin subscription named OnNewStory, which takes no variables and receives
 * a user, a batch number and a page of stories, each story carrying a page of comments, a page of
 * likes and its own author. The subscription object gives the library the query text, a root
 * field, a fixed id and the adapter used to read responses into Data. The nested classes are
 * immutable holders that follow the selection's nesting: Data, OnNewStory, StoriesConnection,
 * StoryEdge and Node, then a comments branch and a likes branch, each with its own edge, node,
 * user, avatar and page-info types. Every holder compares by value over all its properties,
 * combines their hashes with the factor 31 in declaration order, and prints its properties in
 * toString. The classes keep no shared mutable state.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnNewStoryDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription delivering newly published stories together with their comments, likes and authors.
 */
class OnNewStorySubscription : Subscription<OnNewStorySubscription.Data> {
  /**
   * Must stay equal to the operation name written after the subscription keyword in document().
   */
  override fun name(): String = "OnNewStory"

  /**
   * The classes below follow this text field by field, so any selection added here needs a
   * matching property to hold it. The comment node selects pk twice; GraphQL merges identical
   * fields, so Node1 carries a single pk.
   */
  override fun document(): String = "subscription OnNewStory { onNewStory { user { id fullName avatar { url id } avatarIndex avatarPhotos { url id } } batchNumber stories { edges { cursor node { createdDate publishAt file fileType id pk thumbnail commentsCount comments { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk createdDate commentDescription objectId pk user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } likesCount likes { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk objectId user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } user { id fullName avatar { url id } avatarIndex avatarPhotos { url id } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"

  /**
   * Builds a new root field named data, of object type Subscription, on every call rather than
   * caching one.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  /**
   * This fixed string is not computed from document() here, so it does not change when the query
   * text is edited.
   */
  override fun id(): String = "6c1701375e3e1240e9d980ec682f386845c5c7404d3023c64b72907db6cbcdc3"

  /**
   * Wraps OnNewStoryDataAdapter with obj() so the library can use it to read Data; a new wrapper
   * is made on each call.
   */
  override fun adapter(): Adapter<Data> = OnNewStoryDataAdapter.obj()

  /**
   * The writer is left untouched because document() declares no variables, so there is nothing to
   * serialize.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The subscription has no variables to write.
  }

  /**
   * With no properties to compare, any two instances of this class are equal; only null or an
   * object of another class returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  /**
   * All instances share one hash, which keeps hashCode consistent with equals, since every
   * instance equals every other.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * onNewStory is nullable, so a Data holding null is still valid and equals any other Data
   * holding null.
   */
  class Data(
    val onNewStory: OnNewStory?,
  ) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (onNewStory != other.onNewStory) return false
      return true
    }

    // A null onNewStory hashes to 0, matching equals, which treats two nulls as equal.
    override fun hashCode(): Int = onNewStory?.hashCode() ?: 0

    override fun toString(): String = "Data(onNewStory=$onNewStory)"
  }

  /**
   * Groups the event's user, its batchNumber and the page of stories; none of the three can be
   * null.
   */
  class OnNewStory(
    val user: User,
    val batchNumber: Int,
    val stories: StoriesConnection,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNewStory) return false
      if (user != other.user) return false
      if (batchNumber != other.batchNumber) return false
      if (stories != other.stories) return false
      return true
    }

    /**
     * Combines hashes in declaration order, with Int overflow wrapping. For example, user hash 1,
     * batchNumber 2 and stories hash 3 give 31*1+2 = 33, then 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
      var result = user.hashCode()
      result = 31 * result + batchNumber
      result = 31 * result + stories.hashCode()
      return result
    }

    override fun toString(): String = "OnNewStory(user=$user, batchNumber=$batchNumber, stories=$stories)"
  }

  /**
   * id is typed Any, so equality and hashing of users depend on the equals and hashCode of
   * whatever object the adapter places there.
   */
  class User(
    val id: Any,
    val fullName: String,
    val avatar: Avatar?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (avatar != other.avatar) return false
      if (avatarIndex != other.avatarIndex) return false
      // List equality compares photos element by element in order, so the same photos in a
      // different order make two users unequal.
      if (avatarPhotos != other.avatarPhotos) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + fullName.hashCode()
      // A missing avatar adds 0, so a null avatar still yields a stable hash.
      result = 31 * result + (avatar?.hashCode() ?: 0)
      result = 31 * result + avatarIndex
      result = 31 * result + avatarPhotos.hashCode()
      return result
    }

    override fun toString(): String =
      "User(id=$id, fullName=$fullName, avatar=$avatar, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos)"
  }

  /**
   * Avatar and AvatarPhoto have the same fields but are separate types; the is-check in equals
   * keeps an Avatar from ever equaling an AvatarPhoto with the same url and id.
   */
  class Avatar(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(url=$url, id=$id)"
  }

  /**
   * Element type of User.avatarPhotos; that list is non-null and holds no null entries.
   */
  class AvatarPhoto(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AvatarPhoto) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "AvatarPhoto(url=$url, id=$id)"
  }

  /**
   * The story page; edges may contain null entries, and those null entries still count in list
   * equality and hashing.
   */
  class StoriesConnection(
    val edges: List<StoryEdge?>,
    val pageInfo: PageInfo2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoriesConnection) return false
      if (edges != other.edges) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      // edges is hashed before pageInfo here, while the comments and likes connections hash
      // pageInfo first; this order only changes hash values, not equality.
      var result = edges.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    /**
     * The printed prefix is Stories rather than the class name, so log output must be mapped back
     * to this type.
     */
    override fun toString(): String = "Stories(edges=$edges, pageInfo=$pageInfo)"
  }

  /**
   * cursor is always present, but node may be null, in which case it adds 0 to the hash.
   */
  class StoryEdge(
    val cursor: String,
    val node: Node?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoryEdge) return false
      if (cursor != other.cursor) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      var result = cursor.hashCode()
      result = 31 * result + (node?.hashCode() ?: 0)
      return result
    }

    /**
     * Printed as Edge; comment and like edges print as Edge1 and Edge2.
     */
    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
  }

  /**
   * One story. createdDate is a non-null Any while publishAt may be null; both compare through the
   * equals of the objects the adapter supplies. The backticks let file be used as a property name.
   */
  class Node(
    val createdDate: Any,
    val publishAt: Any?,
    val `file`: String,
    val fileType: String?,
    val id: String,
    val pk: Int?,
    val thumbnail: String?,
    val commentsCount: Int?,
    val comments: CommentsConnection?,
    val likesCount: Int?,
    val likes: LikesConnection?,
    val user: User1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (createdDate != other.createdDate) return false
      if (publishAt != other.publishAt) return false
      if (`file` != other.`file`) return false
      if (fileType != other.fileType) return false
      if (id != other.id) return false
      if (pk != other.pk) return false
      if (thumbnail != other.thumbnail) return false
      if (commentsCount != other.commentsCount) return false
      if (comments != other.comments) return false
      if (likesCount != other.likesCount) return false
      if (likes != other.likes) return false
      if (user != other.user) return false
      return true
    }

    /**
     * Folds all twelve properties in declaration order; each nullable one contributes 0 when
     * absent, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
      var result = createdDate.hashCode()
      result = 31 * result + (publishAt?.hashCode() ?: 0)
      // file is non-null, so its hash is taken without a null check.
      result = 31 * result + file.hashCode()
      result = 31 * result + (fileType?.hashCode() ?: 0)
      result = 31 * result + id.hashCode()
      result = 31 * result + (pk?.hashCode() ?: 0)
      result = 31 * result + (thumbnail?.hashCode() ?: 0)
      result = 31 * result + (commentsCount?.hashCode() ?: 0)
      result = 31 * result + (comments?.hashCode() ?: 0)
      result = 31 * result + (likesCount?.hashCode() ?: 0)
      result = 31 * result + (likes?.hashCode() ?: 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Node(createdDate=$createdDate, publishAt=$publishAt, file=${`file`}, fileType=$fileType, id=$id, pk=$pk, thumbnail=$thumbnail, commentsCount=$commentsCount, comments=$comments, likesCount=$likesCount, likes=$likes, user=$user)"
  }

  /**
   * A page of comments on one story; the whole connection is nullable on Node, so a story may
   * carry no comments page at all.
   */
  class CommentsConnection(
    val pageInfo: PageInfo,
    val edges: List<CommentEdge?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommentsConnection) return false
      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int {
      // Starts from pageInfo, so two connections that swap only in which part is empty still hash
      // differently.
      var result = pageInfo.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }

    override fun toString(): String = "Comments(pageInfo=$pageInfo, edges=$edges)"
  }

  /**
   * Page info for a story's comments. Kotlin Boolean hashes follow the JVM values 1231 for true
   * and 1237 for false.
   */
  class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (startCursor != other.startCursor) return false
      return true
    }

    /**
     * Worked example: null endCursor, hasNextPage true, hasPreviousPage false and null startCursor
     * give 0, then 31*0+1231 = 1231, then 31*1231+1237 = 39398, then 31*39398+0 = 1221338.
     */
    override fun hashCode(): Int {
      var result = endCursor?.hashCode() ?: 0
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      result = 31 * result + (startCursor?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
  }

  /**
   * Edge of the comments connection; node may be null while cursor is always present.
   */
  class CommentEdge(
    val cursor: String,
    val node: Node1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommentEdge) return false
      if (cursor != other.cursor) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      var result = cursor.hashCode()
      result = 31 * result + (node?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Edge1(cursor=$cursor, node=$node)"
  }

  /**
   * One comment. objectId is a plain Int and is added to the hash directly, and user is never
   * null, unlike most other fields here.
   */
  class Node1(
    val id: String,
    val pk: Int?,
    val createdDate: Any?,
    val commentDescription: String?,
    val objectId: Int,
    val user: User2,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node1) return false
      if (id != other.id) return false
      if (pk != other.pk) return false
      if (createdDate != other.createdDate) return false
      if (commentDescription != other.commentDescription) return false
      if (objectId != other.objectId) return false
      if (user != other.user) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (pk?.hashCode() ?: 0)
      result = 31 * result + (createdDate?.hashCode() ?: 0)
      result = 31 * result + (commentDescription?.hashCode() ?: 0)
      result = 31 * result + objectId
      result = 31 * result + user.hashCode()
      return result
    }

    override fun toString(): String =
      "Node1(id=$id, pk=$pk, createdDate=$createdDate, commentDescription=$commentDescription, objectId=$objectId, user=$user)"
  }

  /**
   * Comment author. Every field except avatarIndex may be null, including the photo list and each
   * of its entries.
   */
  class User2(
    val id: String?,
    val fullName: String?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto1?>?,
    val avatar: Avatar1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User2) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (avatarIndex != other.avatarIndex) return false
      if (avatarPhotos != other.avatarPhotos) return false
      if (avatar != other.avatar) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + avatarIndex
      result = 31 * result + (avatarPhotos?.hashCode() ?: 0)
      result = 31 * result + (avatar?.hashCode() ?: 0)
      return result
    }

    /**
     * The printed prefix is User1, not this class's name, so map it back here when reading logs.
     */
    override fun toString(): String =
      "User1(id=$id, fullName=$fullName, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos, avatar=$avatar)"
  }

  /**
   * Photo type of a comment author; only url may be null.
   */
  class AvatarPhoto1(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AvatarPhoto1) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "AvatarPhoto1(url=$url, id=$id)"
  }

  /**
   * Declares id before url, unlike Avatar, so its hash starts from id.
   */
  class Avatar1(
    val id: String,
    val url: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar1) return false
      if (id != other.id) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Avatar1(id=$id, url=$url)"
  }

  /**
   * A page of likes on one story; like the comments page it is nullable on Node.
   */
  class LikesConnection(
    val pageInfo: PageInfo1,
    val edges: List<LikeEdge?>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikesConnection) return false
      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false
      return true
    }

    override fun hashCode(): Int {
      var result = pageInfo.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }

    override fun toString(): String = "Likes(pageInfo=$pageInfo, edges=$edges)"
  }

  /**
   * Same four fields as PageInfo and PageInfo2, but a separate type, so it never equals either of
   * them.
   */
  class PageInfo1(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo1) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (startCursor != other.startCursor) return false
      return true
    }

    override fun hashCode(): Int {
      var result = endCursor?.hashCode() ?: 0
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      result = 31 * result + (startCursor?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "PageInfo1(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
  }

  /**
   * Edge of the likes connection, printed as Edge2.
   */
  class LikeEdge(
    val cursor: String,
    val node: Node2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LikeEdge) return false
      if (cursor != other.cursor) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      var result = cursor.hashCode()
      result = 31 * result + (node?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Edge2(cursor=$cursor, node=$node)"
  }

  /**
   * One like. It has the comment node's id, pk, objectId and user, without createdDate or
   * commentDescription.
   */
  class Node2(
    val id: String,
    val pk: Int?,
    val objectId: Int,
    val user: User3,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node2) return false
      if (id != other.id) return false
      if (pk != other.pk) return false
      if (objectId != other.objectId) return false
      if (user != other.user) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (pk?.hashCode() ?: 0)
      result = 31 * result + objectId
      result = 31 * result + user.hashCode()
      return result
    }

    override fun toString(): String = "Node2(id=$id, pk=$pk, objectId=$objectId, user=$user)"
  }

  /**
   * Author of a like. It has the comment author's field shape and nullability but is a distinct
   * type, and its toString prints User2.
   */
  class User3(
    val id: String?,
    val fullName: String?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto2?>?,
    val avatar: Avatar2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User3) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (avatarIndex != other.avatarIndex) return false
      if (avatarPhotos != other.avatarPhotos) return false
      if (avatar != other.avatar) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (fullName?.hashCode() ?: 0)
      result = 31 * result + avatarIndex
      result = 31 * result + (avatarPhotos?.hashCode() ?: 0)
      result = 31 * result + (avatar?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "User2(id=$id, fullName=$fullName, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos, avatar=$avatar)"
  }

  /**
   * Photo type of a like author; url may be null and id may not.
   */
  class AvatarPhoto2(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AvatarPhoto2) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "AvatarPhoto2(url=$url, id=$id)"
  }

  /**
   * Avatar of a like author, declared id first, so its hash starts from id.
   */
  class Avatar2(
    val id: String,
    val url: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar2) return false
      if (id != other.id) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Avatar2(id=$id, url=$url)"
  }

  /**
   * Author of a story. Unlike comment and like authors, fullName and the photo list are non-null,
   * and id is typed Any; its toString prints User3.
   */
  class User1(
    val id: Any,
    val fullName: String,
    val avatar: Avatar3?,
    val avatarIndex: Int,
    val avatarPhotos: List<AvatarPhoto3>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User1) return false
      if (id != other.id) return false
      if (fullName != other.fullName) return false
      if (avatar != other.avatar) return false
      if (avatarIndex != other.avatarIndex) return false
      if (avatarPhotos != other.avatarPhotos) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + fullName.hashCode()
      result = 31 * result + (avatar?.hashCode() ?: 0)
      result = 31 * result + avatarIndex
      result = 31 * result + avatarPhotos.hashCode()
      return result
    }

    override fun toString(): String =
      "User3(id=$id, fullName=$fullName, avatar=$avatar, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos)"
  }

  /**
   * Avatar of a story author, declared url first like Avatar; a null url adds 0 at the start of
   * its hash.
   */
  class Avatar3(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar3) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "Avatar3(url=$url, id=$id)"
  }

  /**
   * Photo type of a story author; User1 holds these in a non-null list without null entries.
   */
  class AvatarPhoto3(
    val url: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AvatarPhoto3) return false
      if (url != other.url) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + id.hashCode()
      return result
    }

    override fun toString(): String = "AvatarPhoto3(url=$url, id=$id)"
  }

  /**
   * Page info for the stories connection itself, computed the same way as PageInfo; any boolean
   * flip changes the hash through 1231 versus 1237.
   */
  class PageInfo2(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo2) return false
      if (endCursor != other.endCursor) return false
      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (startCursor != other.startCursor) return false
      return true
    }

    override fun hashCode(): Int {
      var result = endCursor?.hashCode() ?: 0
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      result = 31 * result + (startCursor?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "PageInfo2(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
  }
}
