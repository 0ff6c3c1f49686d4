/*
 * Describes the GetUserMoments GraphQL query for the Apollo Kotlin runtime. The constructor holds
 * the six operation variables, document() supplies the query text that names them,
 * serializeVariables writes them as JSON, and adapter() turns the response into the nested Data
 * classes. The result is a cursor-paged list: each Edge pairs a cursor with an optional Node, and
 * PageInfo reports the bounding cursors and whether more pages exist. equals, hashCode and
 * toString are written by hand over the same six variables, so two instances with matching values
 * are interchangeable.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserMomentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

/**
 * first and after select the page, user_Id and pk filter the moments, and width and characterSize
 * are passed only to momentDescriptionPaginated inside each node.
 */
class GetUserMomentsQuery(
    val width: Int,
    val characterSize: Int,
    val first: Int,
    val after: String,
    val user_Id: Any,
    val pk: String
) : com.apollographql.apollo3.api.Query<GetUserMomentsQuery.Data>  {

    /**
     * A null allUserMoments means the response held no object for that field, so callers must
     * check it before reading edges or pageInfo.
     */
    data class Data(  val allUserMoments: AllUserMoments?) : com.apollographql.apollo3.api.Query.Data

    /**
     * Edges may hold null entries, so each element needs a null check.
     */
    data class AllUserMoments(  val edges: List<Edge?>,
                                val pageInfo: PageInfo )

    data class Edge(   val cursor: String,
                       val node: Node? )

    /**
     * After a page with hasNextPage true, its endCursor is the value to pass as after for the next
     * page, subject to the null check endCursor needs.
     */
    data class PageInfo(   val endCursor: String?,
                           val hasNextPage: Boolean,
                           val hasPreviousPage: Boolean,
                           val startCursor: String? )

    /**
     * momentDescriptionPaginated is the description as computed by the server using the query's
     * width and characterSize arguments; it and several counts here are nullable, unlike
     * momentDescription and id.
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
        val user: User? )

    data class User(
        val id: Any,
        val email: String,
        val fullName: String,
        val username: String,
        val gender: UserGender?,
        val avatar: Avatar?,
        val onesignalPlayerId: String?,
        val avatarPhotos: List<AvatarPhoto> )

    data class Avatar(   val url: String?,
                         val id: String,
                         val user: String? )

    data class AvatarPhoto(   val url: String?,
                              val id: String,
                              val user: String? )

    /**
     * Compares all six variables; user_Id is typed Any, so its comparison relies on that object's
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserMomentsQuery) return false
        if (width != other.width) return false
        if (characterSize != other.characterSize) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (user_Id != other.user_Id) return false
        if (pk != other.pk) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier; for width 1, characterSize 2, first 3 the
     * result runs 1, 33, 1026 before the string and user_Id hashes are added, and Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + characterSize
        result = 31 * result + first
        result = 31 * result + after.hashCode()
        result = 31 * result + user_Id.hashCode()
        result = 31 * result + pk.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetUserMomentsQuery(width=$width, characterSize=$characterSize, first=$first, after=$after, user_Id=$user_Id, pk=$pk)"
    }

    /**
     * The response root is the Query type's data object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "c0e4bf91c31fe1d0b440a85cace30366f8c6a95ce5574322fa47bf139ed1f939"
    }

    override fun name(): String {
        return "GetUserMoments"
    }

    // Adapter that reads the response data
    override fun adapter(): Adapter<Data> = AllUserMomentsAdapter.obj()

    // GraphQL document of the operation
    override fun document(): String = "query GetUserMoments(${'$'}width: Int!, ${'$'}characterSize: Int!, ${'$'}first: Int!, ${'$'}after: String!, ${'$'}user_Id: UUID!, ${'$'}pk: String!) { allUserMoments(after: ${'$'}after, first: ${'$'}first, user_Id: ${'$'}user_Id, pk: ${'$'}pk) { edges { cursor cursor node { pk comment createdDate file id like momentDescription momentDescriptionPaginated(width: ${'$'}width, characterSize: ${'$'}characterSize) user { id email fullName username gender email avatar { url id user } onesignalPlayerId avatarPhotos { url id user } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, width)
        writer.name("characterSize")
        IntAdapter.toJson(writer, customScalarAdapters, characterSize)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, after)
        writer.name("user_Id")
        // The document declares user_Id as UUID!, and AnyAdapter writes whatever value is held
        // without converting it.
        AnyAdapter.toJson(writer, customScalarAdapters, user_Id)
        writer.name("pk")
        StringAdapter.toJson(writer, customScalarAdapters, pk)
    }
}
