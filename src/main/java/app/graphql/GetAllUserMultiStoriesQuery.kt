/*
 * Defines a GraphQL query with no variables that asks for every user's story batch, with each
 * story's comments and likes, and maps the JSON reply onto the nested data classes below. Apollo
 * reads the query text, identifier and name from document(), id() and name(). It parses the
 * response through the adapter returned by adapter(). The nested classes follow the shape of the
 * query text, so a field added to one has to be added to the other and to UserMultiStoriesAdapter
 * too.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserMultiStoriesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetAllUserMultiStoriesQuery(
) : Query<GetAllUserMultiStoriesQuery.Data> {
    /**
     * The root is described only as a field named "data" of object type "Query", with no
     * sub-selections listed here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Returns the fixed OPERATION_ID string unchanged, so every instance reports the same
     * identifier.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the query declares no variables, so nothing is written into the variables
     * object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the adapter so that it reads and writes the enclosing JSON object around the
     * fields that UserMultiStoriesAdapter handles.
     */
    override fun adapter(): Adapter<Data> = UserMultiStoriesAdapter.obj()

    /**
     * The class has no constructor parameters, so any two instances are equal, and hashCode below
     * hashes the class to match.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list as well as
     * null stories.
     */
    data class Data(
        val allUserMultiStories: List<AllUserMultiStory?>?,
    ) : Query.Data

    data class AllUserMultiStory(
        val user: User,
        val batchNumber: Int,
        val stories: Stories,
    )

    /**
     * id is typed kotlin.Any, so callers must cast it before use; avatar may be null, while
     * avatarPhotos is always a list.
     */
    data class User(
        val id: kotlin.Any,
        val fullName: String,
        val avatar: Avatar?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto>,
    )

    data class Avatar(
        val url: String?,
        val id: String,
    )

    data class AvatarPhoto(
        val url: String?,
        val id: String,
    )

    /**
     * Uses the edges-and-pageInfo connection shape, where each edge pairs a cursor with a node
     * that may be null.
     */
    data class Stories(
        val edges: List<Edge?>,
        val pageInfo: PageInfo2,
    )

    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    data class Node(
        val createdDate: kotlin.Any,
        val publishAt: kotlin.Any?,
        val file: String,
        val fileType: String?,
        val id: String,
        val pk: Int?,
        val thumbnail: String?,
        val commentsCount: Int?,
        val comments: Comments?,
        val likesCount: Int?,
        val likes: Likes?,
        val user: User3?,
    )

    /**
     * Has the same fields as User, but exists as a separate class because it is selected at a
     * different place in the query.
     */
    data class User3(
        val id: kotlin.Any,
        val fullName: String,
        val avatar: Avatar3?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto3>,
    )

    data class Avatar3(
        val url: String?,
        val id: String,
    )

    data class AvatarPhoto3(
        val url: String?,
        val id: String,
    )

    data class Likes(
        val pageInfo: PageInfo1,
        val edges: List<Edge2?>,
    )

    data class Edge2(
        val cursor: String,
        val node: Node2?,
    )

    data class Node2(
        val id: String,
        val pk: Int?,
        val objectId: Int,
        val user: User2,
    )

    /**
     * Unlike User, id and fullName are nullable here, and so is the avatarPhotos list and each of
     * its entries.
     */
    data class User2(
        val id: String?,
        val fullName: String?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto2?>?,
        val avatar: Avatar2?,
    )

    data class Avatar2(
        val id: String,
        val url: String?,
    )

    data class AvatarPhoto2(
        val url: String?,
        val id: String,
    )

    data class PageInfo1(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
    )

    data class Comments(
        val pageInfo: PageInfo,
        val edges: List<Edge1?>,
    )

    data class Edge1(
        val cursor: String,
        val node: Node1?,
    )

    data class Node1(
        val id: String,
        val pk: Int?,
        val createdDate: kotlin.Any?,
        val commentDescription: String?,
        val objectId: Int,
        val user: User1,
    )

    data class User1(
        val id: String?,
        val fullName: String?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto1?>?,
        val avatar: Avatar1?,
    )

    data class Avatar1(
        val id: String,
        val url: String?,
    )

    data class AvatarPhoto1(
        val url: String?,
        val id: String,
    )

    /**
     * PageInfo, PageInfo1 and PageInfo2 share the same four fields; they serve comments, likes and
     * stories respectively, and a null endCursor means there is no cursor to page from.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
    )

    data class PageInfo2(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
    )
    companion object {
        const val OPERATION_ID: String = "02187e154a9aa7d4cf6e7dbb0ad2ec2b37a5e0aa90b1b962ec36d7aca35bd00c"
        // This text is sent as the query, and its selections must stay in step with the data
        // classes and the adapter.
        val OPERATION_DOCUMENT: String = "query GetAllUserMultiStories { allUserMultiStories { user { id fullName avatar { url id } avatarIndex avatarPhotos { url id } } batchNumber stories { edges { cursor node { createdDate publishAt file fileType id pk thumbnail commentsCount comments { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk createdDate commentDescription objectId pk user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } likesCount likes { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk objectId user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } user { id fullName avatar { url id } avatarIndex avatarPhotos { url id } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"

        const val OPERATION_NAME: String = "GetAllUserMultiStories"
    }
}
