package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserMomentsAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

/**
 * Apollo operation fetching one page of moments for the user keyed by pk; after is the cursor to
 * resume from and first is the page size. width and characterSize are passed only to
 * momentDescriptionPaginated.
 */
class GetAllUserMomentsQuery(
    val after: String,
    val width: Int,
    val pk: String,
    val characterSize: Int,
    val first: Int
): Query<GetAllUserMomentsQuery.Data> {
    /**
     * Hash identifying the operation text for persisted queries; it has to change whenever
     * document() changes, or the server may run a different query than the one the adapter parses.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "3e57f4e1980515a9430a3b98609e778fef39aa9c601585f6aa9e993589363fb1"
    }

    /**
     * Every variable declared here is non-null, so after must always be sent as a string; the
     * selection set must stay in step with AllUserMomentsAdapter2, which reads fields by these
     * names.
     */
    override fun document(): String {
        return "query GetAllUserMoments(\$width: Int!, \$characterSize: Int!, \$first: Int!, \$after: String!, \$pk: String!) { allUserMoments(after: \$after, first: \$first, pk: \$pk) { edges { cursor cursor node { pk comment createdDate publishAt file id like momentDescription momentDescriptionPaginated(width: \$width, characterSize: \$characterSize) user { id email fullName username gender email avatar { url id user } onesignalPlayerId avatarPhotos { url id user } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"
    }

    override fun name(): String {
        return "GetAllUserMoments"
    }

    /**
     * Writes the five variables by the names the document declares; a name that differs from the
     * document leaves that variable unset on the server.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, width)
        writer.name("characterSize")
        IntAdapter.toJson(writer, customScalarAdapters, characterSize)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, after)
        writer.name("pk")
        StringAdapter.toJson(writer, customScalarAdapters, pk)
    }

    /**
     * obj() wraps the adapter so it reads the JSON object for Data.
     */
    override fun adapter(): Adapter<Data> {
        return AllUserMomentsAdapter2.obj()
    }

    /**
     * Compares every variable, so two queries for different pages (different after) are never
     * equal and are kept apart by anything keyed on the operation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAllUserMomentsQuery) return false

        if (width != other.width) return false
        if (characterSize != other.characterSize) return false
        if (first != other.first) return false
        if (after != other.after) return false
        if (pk != other.pk) return false

        return true
    }

    /**
     * Same fields as equals, folded with the usual 31 multiplier; Int fields are added directly
     * because an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + width
        hash = hash * 31 + characterSize
        hash = hash * 31 + first
        hash = hash * 31 + after.hashCode()
        hash = hash * 31 + pk.hashCode()
        return hash
    }

    override fun toString(): String {
        return "GetAllUserMomentsQuery(width=$width, characterSize=$characterSize, first=$first, after=$after, pk=$pk)"
    }


    /**
     * allUserMoments is nullable, so a response with no connection still parses; callers must
     * handle null before reading edges.
     */
    class Data(
        val allUserMoments: AllUserMoments?
    ): Query.Data {

        /**
         * hashCode() on a null allUserMoments returns 0 through Kotlin's nullable extension, so
         * this never throws.
         */
        override fun hashCode(): Int {
            return allUserMoments.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (allUserMoments != other.allUserMoments) return false

            return true
        }
        override fun toString(): String {
            return "Data(allUserMoments=$allUserMoments)"
        }

    }

    /**
     * edges and pageInfo are non-null; an empty page arrives as an empty list, not as null.
     */
    class AllUserMoments(
        val edges: List<Edge?>,
        val pageInfo: PageInfo
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + edges.hashCode()
            hash = hash * 31 + pageInfo.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllUserMoments) return false

            if (edges != other.edges) return false
            if (pageInfo != other.pageInfo) return false

            return true
        }

        override fun toString(): String {
            return "AllUserMoments(edges=$edges, pageInfo=$pageInfo)"
        }
    }

    /**
     * node may be null even when cursor is present, so a page can hold edges with no moment.
     */
    class Edge(
        val cursor: String,
        val node: Node?
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + cursor.hashCode()
            hash = hash * 31 + (node?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Edge) return false

            if (cursor != other.cursor) return false
            if (node != other.node) return false

            return true
        }

        override fun toString(): String {
            return "Edge(cursor=$cursor, node=$node)"
        }
    }

    /**
     * createdDate and publishAt are typed Any because they come from custom scalars without a
     * dedicated adapter; equality on them relies on whatever type the adapter produces.
     */
    class Node(
        val pk: Int?,
        val comment: Int?,
        val createdDate: Any,
        val publishAt: Any?,
        val file: String?,
        val id: String,
        val like: Int?,
        val momentDescription: String,
        val momentDescriptionPaginated: List<String?>?,
        val user: User2?
    ) {

        /**
         * Nullable fields contribute 0 so that two nodes with the same nulls hash alike, matching
         * equals.
         */
        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + (pk?.hashCode() ?: 0)
            hash = hash * 31 + (comment?.hashCode() ?: 0)
            hash = hash * 31 + createdDate.hashCode()
            hash = hash * 31 + (publishAt?.hashCode() ?: 0)
            hash = hash * 31 + (file?.hashCode() ?: 0)
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + (like?.hashCode() ?: 0)
            hash = hash * 31 + momentDescription.hashCode()
            hash = hash * 31 + (momentDescriptionPaginated?.hashCode() ?: 0)
            hash = hash * 31 + (user?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false

            if (pk != other.pk) return false
            if (comment != other.comment) return false
            if (createdDate != other.createdDate) return false
            if (publishAt != other.publishAt) return false
            if (file != other.file) return false
            if (id != other.id) return false
            if (like != other.like) return false
            if (momentDescription != other.momentDescription) return false
            if (momentDescriptionPaginated != other.momentDescriptionPaginated) return false
            if (user != other.user) return false

            return true
        }

        override fun toString(): String {
            return "Node(pk=$pk, comment=$comment, createdDate=$createdDate, publishAt=$publishAt, file=$file, " +
                    "id=$id, like=$like, momentDescription=$momentDescription, momentDescriptionPaginated=$momentDescriptionPaginated, " +
                    "user=$user)"
        }
    }

    /**
     * avatarPhotos is a non-null list whose entries may be null, so iteration must check each
     * element.
     */
    class User2(
        val id: Any,
        val email: String,
        val fullName: String,
        val username: String,
        val gender: UserGender?,
        val avatar: Avatar?,
        val onesignalPlayerId: String?,
        val avatarPhotos: List<AvatarPhoto?>
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + email.hashCode()
            hash = hash * 31 + fullName.hashCode()
            hash = hash * 31 + username.hashCode()
            hash = hash * 31 + (gender?.hashCode() ?: 0)
            hash = hash * 31 + (avatar?.hashCode() ?: 0)
            hash = hash * 31 + (onesignalPlayerId?.hashCode() ?: 0)
            hash = hash * 31 + avatarPhotos.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User2) return false

            if (id != other.id) return false
            if (email != other.email) return false
            if (fullName != other.fullName) return false
            if (username != other.username) return false
            if (gender != other.gender) return false
            if (avatar != other.avatar) return false
            if (onesignalPlayerId != other.onesignalPlayerId) return false
            if (avatarPhotos != other.avatarPhotos) return false

            return true
        }

        /**
         * The label reads "User" though the class is User2; log output should not be used to find
         * the type.
         */
        override fun toString(): String {
            return "User(id=$id, email=$email, fullName=$fullName, username=$username, " +
                    "gender=$gender, avatar=$avatar, onesignalPlayerId=$onesignalPlayerId, " +
                    "avatarPhotos=$avatarPhotos)"
        }
    }

    class Avatar(
        val url: String?,
        val id: String,
        val user: String?
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + (url?.hashCode() ?: 0)
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + (user?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Avatar) return false

            if (url != other.url) return false
            if (id != other.id) return false
            if (user != other.user) return false

            return true
        }

        override fun toString(): String {
            return "Avatar(url=$url, id=$id, user=$user)"
        }
    }

    class AvatarPhoto(
        val url: String?,
        val id: String,
        val user: String?
    ) {

        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + (url?.hashCode() ?: 0)
            hash = hash * 31 + id.hashCode()
            hash = hash * 31 + (user?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarPhoto) return false

            if (url != other.url) return false
            if (id != other.id) return false
            if (user != other.user) return false

            return true
        }

        override fun toString(): String {
            return "AvatarPhoto(url=$url, id=$id, user=$user)"
        }
    }

    /**
     * The cursors are null when the page is empty; the next request's after is filled from
     * endCursor only while hasNextPage is true.
     */
    class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        override fun hashCode(): Int {
            var hash = 0
            hash = hash * 31 + (endCursor?.hashCode() ?: 0)
            hash = hash * 31 + hasNextPage.hashCode()
            hash = hash * 31 + hasPreviousPage.hashCode()
            hash = hash * 31 + (startCursor?.hashCode() ?: 0)
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (endCursor != other.endCursor) return false
            if (hasNextPage != other.hasNextPage) return false
            if (hasPreviousPage != other.hasPreviousPage) return false
            if (startCursor != other.startCursor) return false

            return true
        }

        override fun toString(): String {
            return "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
        }
    }
}
