/*
 * Defines a GraphQL query that fetches every comment on one moment, selected by momentId, together
 * with each comment's author, avatar photos and replies. Apollo calls serializeVariables to write
 * the single variable, then sends document() or the operation id(). The response is parsed by the
 * adapter from adapter() into the nested data classes below, from Data down through AllComment,
 * Reply and Momemt to the user and photo types. The classes mirror the selection set, so changing
 * the query text means changing the matching classes and the adapter together.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CommentsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetAllCommentOfMomentQuery(val momentId: String) : Query<GetAllCommentOfMomentQuery.Data> {
    /**
     * The root field is named "data" with type Query and lists no child selections here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Apollo uses this fixed string as the operation identifier, for example for persisted
     * queries, so it must change whenever document() changes.
     */
    override fun id(): String = "4144c02fdee2b18bd83a05e74d83fb82000113d0760e7a1bfb0fc0fed1a43f24"
    override fun name(): String = "GetAllCommentOfMoment"
    /**
     * obj() wraps CommentsAdapter so that it reads the response's "data" JSON object.
     */
    override fun adapter(): Adapter<Data> = CommentsAdapter.obj()
    override fun document(): String = "query GetAllCommentOfMoment(\$momentId: String!) { allComments(momentId: \$momentId) { like user { id avatar { id url user } username fullName avatarPhotos { url id user } } id pk commentDescription createdDate replys { id user { id username fullName avatarPhotos { url id user } } commentDescription momemt { pk like comment momentDescriptionPaginated user { id username } } } } }"

    /**
     * Only momentId is written, and its Kotlin type is non-null to match the String! declaration.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("momentId")
        StringAdapter.toJson(writer, customScalarAdapters, momentId)
    }

    data class Data(val allComments: List<AllComment?>?) : Query.Data

    /**
     * user, id and commentDescription are non-null, so the adapter must find them in every comment
     * object.
     */
    data class AllComment(
        val like: Int?,
        val user: User,
        val id: String,
        val pk: Int?,
        val commentDescription: String,
        val createdDate: Any?,
        val replys: List<Reply?>?

    )

    data class Reply(
        val id: String,
        val user: User1,
        val commentDescription: String,
        val momemt: Momemt

    )

    data class Momemt(val pk:Int?,val like: Int?, val comment: Int?, val momentDescriptionPaginated: List<String?>?, val user: User2?)
    data class User2(val id: Any, val username: String)
    data class User1(val id: String?,val username: String?,val avatarPhotos: List<AvatarPhoto1?>?,val fullName: String?) {
        // Printed and hashed in the order id, username, fullName, avatarPhotos
        override fun toString(): String =
            "User1(id=$id, username=$username, fullName=$fullName, avatarPhotos=$avatarPhotos)"

        /**
         * Example: with id null, username "a" (hash 97), and fullName and avatarPhotos null, the
         * steps give 0, then 97, then 3007, then 93217.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (username?.hashCode() ?: 0)
            result = result * 31 + (fullName?.hashCode() ?: 0)
            result = result * 31 + (avatarPhotos?.hashCode() ?: 0)
            return result
        }
    }
    data class AvatarPhoto1(val url: String?, val id: String, val user: String?)


    data class User(val id: String?, val avatar: Avatar?, val username: String?, val fullName: String?, val avatarPhotos: List<AvatarPhoto?>?)
    data class Avatar(val id: String, val url: String?, val user: String?)
    data class AvatarPhoto(val url: String?, val id: String, val user: String?)
}
