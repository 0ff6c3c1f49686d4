/*
 * Describes one GraphQL operation for Apollo Kotlin, along with the read-only result classes its
 * response is read into. The query object holds the pk and id variables next to a fixed page size
 * and cursor. Apollo sends the operation through document() or id(), writes the variables through
 * serializeVariables(), and turns the response JSON into Data through adapter(). Data leads to
 * AllUserStories, whose edges hold story nodes; each story has comment and like connections, and
 * each comment holds its own likes, an author and replies. Each nested class defines equals,
 * hashCode and toString over all of its fields, so two parsed responses with the same content
 * compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserStoriesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Loads a user's stories with their comments, replies and likes.
// The first and after variables are fixed at 100 and an empty cursor.
class GetAllUserStoriesQuery(
    pk: String,
    id: String
) : Query<GetAllUserStoriesQuery.Data> {
    /**
     * Assigned once in init from the constructor argument. It is sent as the pk variable and takes
     * part in equals, hashCode and toString.
     */
    val pk: String
    /**
     * Sent as the id variable. The document declares that variable as ID!, and GraphQL serializes
     * ID values as JSON strings, so it is kept and written as a String.
     */
    val id: String
    /**
     * Sent to the server under the name first, not pageSize. It has no constructor parameter, so
     * two instances can never differ in this value.
     */
    val pageSize = 100
    /**
     * Sent under the name after. Like pageSize it is a constant, so the variables of two instances
     * differ only through pk and id.
     */
    val after = ""

    /**
     * Builds a root field named data whose type is the object type Query, with no arguments and no
     * sub-selections listed. Apollo reads this through the Operation contract rather than through
     * the document string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * Returns a fixed operation id that does not depend on any variable, so every instance reports
     * the same value. Apollo can use an operation id to name the operation without sending the
     * full text from document().
     */
    override fun id(): String {
        return "d25f8843caa59234dd2384b8942d73f442491936f167976e25185d3ae11f2b69"
    }

    /**
     * The backslashes before each $ stop Kotlin from treating $first, $after, $pk and $id as
     * string templates, so the server receives them as GraphQL variable markers. The selection
     * mirrors the nested classes: allUserStories maps to AllUserStories and PageInfo3, story nodes
     * to StoryNode and User4, comments to Comments, Edge1 and Node1, comment likes to Likes, Edge2
     * and Node2, replys to Replys, Edge3 and Node3, and story likes to Likes1, Edge4 and Node4.
     */
    override fun document(): String {
        return "query GetAllUserStories(\$first: Int!, \$after: String!, \$pk: String!, \$id: ID!) { allUserStories(after: \$after, first: \$first, pk: \$pk, id: \$id) { edges { cursor node { createdDate file fileType id pk thumbnail commentsCount comments { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk createdDate commentDescription objectId likesCount likes { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk objectId user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } replys { edges { node { pk commentDescription createdDate id user { id email fullName username avatarPhotos { url id user } } } } } } } } likesCount likes { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { id pk objectId user { id fullName avatarIndex avatarPhotos { url id } avatar { id url } } } } } user { id fullName avatar { url id } avatarIndex avatarPhotos { url id } } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"
    }

    /**
     * Returns the same name that follows the query keyword in document(), so the two strings agree
     * on what the operation is called.
     */
    override fun name(): String {
        return "GetAllUserStories"
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject. For the result to be
     * valid JSON, the caller must open the surrounding variables object before this runs and close
     * it afterwards.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The server binds each value by name, so the four names written here must match the four
        // $ variables declared in document(). JSON does not care about the order of the pairs.
        writer.name("first")
        // IntAdapter writes the constant 100 as a JSON number, matching the Int! type in the
        // document.
        IntAdapter.toJson(writer, customScalarAdapters, this.pageSize)
        writer.name("after")
        // The constant after value is written as a JSON string for the String! variable, so the
        // server always receives this same cursor.
        StringAdapter.toJson(writer, customScalarAdapters, this.after)
        writer.name("pk")
        // The pk argument is written as a JSON string, matching the String! declaration.
        StringAdapter.toJson(writer, customScalarAdapters, this.pk)
        writer.name("id")
        // The id argument is written through StringAdapter, because ID values travel as JSON
        // strings.
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }

    /**
     * Wraps the adapter from AllUserStoriesAdapter with Apollo's obj() helper and returns it as
     * Adapter<Data>. Apollo uses this adapter to read the response's data object into the Data
     * class below.
     */
    override fun adapter(): Adapter<Data> {
        return AllUserStoriesAdapter.obj()
    }

    /**
     * Compares all four variables. Since pageSize and after are constants, equality in practice
     * comes down to pk and id, which is what lets two separately built queries for the same user
     * count as the same operation.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Any object that is not of this class, including null, is unequal. Checking the type
        // first also makes the smart cast on the next lines valid.
        if (obj !is GetAllUserStoriesQuery) {
            return false
        }
        val getAllUserStoriesQuery = obj
        if (this.pageSize != getAllUserStoriesQuery.pageSize) {
            return false
        }
        // Returns false as soon as one of after, pk or id differs, and true only when all of them
        // match.
        return if (this.after != getAllUserStoriesQuery.after || this.pk != getAllUserStoriesQuery.pk || this.id != getAllUserStoriesQuery.id) false else true
    }

    /**
     * Uses the usual 31-multiplier chain over first, after, pk and id, written with the id term
     * first. Example: pageSize 100 and an after string that hashes to 0 give 3100, then 96100.
     * With pk "a" (hash 97) that becomes 96197, and times 31 it is 2982107. Adding id "b" (hash
     * 98) gives 2982205. Int overflow wraps silently for larger values.
     */
    override fun hashCode(): Int {
        return this.id.hashCode() + ((((this.pageSize * 31 + this.after.hashCode()) * 31) + this.pk.hashCode()) * 31)
    }

    /**
     * Labels the page size as first, the server-side variable name, so the printed text matches
     * the variables that were sent rather than the property names.
     */
    override fun toString(): String {
        return "GetAllUserStoriesQuery(first=" + this.pageSize + ", after=" + this.after + ", pk=" + this.pk + ", id=" + this.id + ")"
    }

    /**
     * Kotlin allows each val declared without an initializer to be assigned exactly once in an
     * init block. That is how the constructor arguments reach pk and id here.
     */
    init {
        this.pk = pk
        this.id = id
    }

    /**
     * Root connection of the response: the story edges in server order and their page info. Each
     * edge in the list may be null, but the list itself and pageInfo are never null.
     */
    class AllUserStories(edges: List<Edge?>, pageInfo: PageInfo3) {
        val edges: List<Edge?>
        val pageInfo: PageInfo3

        init {
            this.edges = edges
            this.pageInfo = pageInfo
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AllUserStories) {
                return false
            }
            val allUserStories = obj
            // Lists compare element by element and in order, so two results that hold the same
            // stories in a different order are unequal.
            return if (this.edges != allUserStories.edges || this.pageInfo != allUserStories.pageInfo) false else true
        }

        override fun hashCode(): Int {
            // Example: if edges hash to 1 and pageInfo hashes to 2, the result is 1*31 + 2 = 33.
            // Since both fields are non-null, no null branch is needed.
            return this.edges.hashCode() * 31 + this.pageInfo.hashCode()
        }

        override fun toString(): String {
            return "AllUserStories(edges=" + this.edges + ", pageInfo=" + this.pageInfo + ")"
        }
    }

    /**
     * Avatar of a user who liked a comment (the avatar field of User). The id is always present,
     * while url may be null.
     */
    class Avatar(id: String, url: String?) {
        val id: String
        val url: String?

        init {
            this.id = id
            this.url = url
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Avatar) {
                return false
            }
            val avatar = obj
            // Both fields must match. A null url equals only another null url.
            return if (this.id != avatar.id || this.url != avatar.url) false else true
        }

        override fun hashCode(): Int {
            // Example: an id hashing to 97 with a null url gives 97*31 + 0 = 3007, because a
            // missing url counts as 0.
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.url == null) 0 else this.url.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "Avatar(id=" + this.id + ", url=" + this.url + ")"
        }
    }

    /**
     * Avatar of a comment's author (the avatar field of User1), with the same nullability and
     * hashing as Avatar.
     */
    class Avatar1(id: String, url: String?) {
        val id: String
        val url: String?

        init {
            this.id = id
            this.url = url
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Avatar1) {
                return false
            }
            val avatar = obj
            return if (this.id != avatar.id || this.url != avatar.url) false else true
        }

        override fun hashCode(): Int {
            // The formula is the same as Avatar's: id times 31 plus the url hash, with 0 for a
            // null url.
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.url == null) 0 else this.url.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "Avatar1(id=" + this.id + ", url=" + this.url + ")"
        }
    }

    /**
     * Avatar of a user who liked a story (the avatar field of User3). It compares and hashes its
     * fields just as Avatar does.
     */
    class AvatarLarge(id: String, url: String?) {
        val id: String
        val url: String?

        init {
            this.id = id
            this.url = url
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarLarge) {
                return false
            }
            val avatar = obj
            return if (this.id != avatar.id || this.url != avatar.url) false else true
        }

        override fun hashCode(): Int {
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.url == null) 0 else this.url.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "Avatar2(id=" + this.id + ", url=" + this.url + ")"
        }
    }

    /**
     * Avatar of the story's owner (the avatar field of User4). Its fields are declared url first,
     * and hashCode follows that order.
     */
    class UserAvatar2(url: String?, id: String) {
        val url: String?
        val id: String

        init {
            this.url = url
            this.id = id
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is UserAvatar2) {
                return false
            }
            val avatar = obj
            return if (this.url != avatar.url || this.id != avatar.id) false else true
        }

        override fun hashCode(): Int {
            // Example: a null url and an id hashing to 97 give 0*31 + 97 = 97. The order here is
            // the reverse of Avatar's, but it stays consistent with equals.
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            return i + this.id.hashCode()
        }

        override fun toString(): String {
            return "Avatar3(url=" + this.url + ", id=" + this.id + ")"
        }
    }

    /**
     * One entry of the avatarPhotos list on User, the user who liked a comment. The url may be
     * null, and the id is required.
     */
    class AvatarPhoto(url: String?, id: String) {
        val url: String?
        val id: String

        init {
            this.url = url
            this.id = id
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarPhoto) {
                return false
            }
            val avatarPhoto = obj
            return if (this.url != avatarPhoto.url || this.id != avatarPhoto.id) false else true
        }

        override fun hashCode(): Int {
            // The url hash, or 0 when url is null, is multiplied by 31 and the id hash is added.
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            return i + this.id.hashCode()
        }

        override fun toString(): String {
            return "AvatarPhoto(url=" + this.url + ", id=" + this.id + ")"
        }
    }

    /**
     * One entry of User1.avatarPhotos, for a comment's author. It is hashed the same way as
     * AvatarPhoto.
     */
    class AvatarPhotoDetail(url: String?, id: String) {
        val url: String?
        val id: String

        init {
            this.url = url
            this.id = id
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarPhotoDetail) {
                return false
            }
            val avatarPhoto1 = obj
            return if (this.url != avatarPhoto1.url || this.id != avatarPhoto1.id) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            return i + this.id.hashCode()
        }

        override fun toString(): String {
            return "AvatarPhoto1(url=" + this.url + ", id=" + this.id + ")"
        }
    }

    /**
     * One entry of User2.avatarPhotos, for a reply's author. It has an extra user field because
     * the replies selection asks for user inside avatarPhotos, where the other selections ask only
     * for url and id.
     */
    class AvatarPhotoWithUser(url: String?, id: String, user: String?) {
        val url: String?
        val id: String
        val user: String?

        init {
            this.url = url
            this.id = id
            this.user = user
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarPhotoWithUser) {
                return false
            }
            val avatarPhoto2 = obj
            // All three fields must match. The user field is compared as a nullable string, like
            // url.
            return if (this.url != avatarPhoto2.url || this.id != avatarPhoto2.id || this.user != avatarPhoto2.user) false else true
        }

        override fun hashCode(): Int {
            // Example: a null url, an id hashing to 97 and a null user give (0 + 97)*31 + 0 =
            // 3007.
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            val combine = ((i + this.id.hashCode()) * 31)
            return combine + if (this.user == null) 0 else this.user.hashCode()
        }

        override fun toString(): String {
            return "AvatarPhoto2(url=" + this.url + ", id=" + this.id + ", user=" + this.user + ")"
        }
    }

    /**
     * One entry of User3.avatarPhotos, for a user who liked a story. Its equals and hashCode match
     * AvatarPhoto's.
     */
    class AvatarPhotoBrief(url: String?, id: String) {
        val url: String?
        val id: String

        init {
            this.url = url
            this.id = id
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarPhotoBrief) {
                return false
            }
            val avatarPhoto3 = obj
            return if (this.url != avatarPhoto3.url || this.id != avatarPhoto3.id) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            return i + this.id.hashCode()
        }

        override fun toString(): String {
            return "AvatarPhoto3(url=" + this.url + ", id=" + this.id + ")"
        }
    }

    /**
     * One entry of User4.avatarPhotos, for the story's owner. That list is typed with non-null
     * elements, unlike the other avatarPhotos lists.
     */
    class AvatarPhotoSimple(url: String?, id: String) {
        val url: String?
        val id: String

        init {
            this.url = url
            this.id = id
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is AvatarPhotoSimple) {
                return false
            }
            val avatarPhoto4 = obj
            return if (this.url != avatarPhoto4.url || this.id != avatarPhoto4.id) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.url == null) 0 else this.url.hashCode()) * 31
            return i + this.id.hashCode()
        }

        override fun toString(): String {
            return "AvatarPhoto4(url=" + this.url + ", id=" + this.id + ")"
        }
    }

    /**
     * Connection of comments on one story. The constructor takes pageInfo before edges, the
     * reverse of AllUserStories, so positional calls must follow this order.
     */
    class Comments(pageInfo: PageInfo, edges: List<Edge1?>) {
        val pageInfo: PageInfo
        val edges: List<Edge1?>

        init {
            this.pageInfo = pageInfo
            this.edges = edges
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Comments) {
                return false
            }
            val comments = obj
            return if (this.pageInfo != comments.pageInfo || this.edges != comments.edges) false else true
        }

        override fun hashCode(): Int {
            // pageInfo is hashed first and edges second, matching the order in which the fields
            // are declared and compared.
            return this.pageInfo.hashCode() * 31 + this.edges.hashCode()
        }

        override fun toString(): String {
            return "Comments(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")"
        }
    }

    /**
     * Root value Apollo returns for the operation. allUserStories is nullable, so a response
     * without that object still builds a Data instance.
     */
    class Data(allUserStories: AllUserStories?) : Query.Data {
        val allUserStories: AllUserStories?

        init {
            this.allUserStories = allUserStories
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            // Two Data values are equal when their allUserStories are equal, including the case
            // where both are null.
            return if (this.allUserStories != obj.allUserStories) false else true
        }

        override fun hashCode(): Int {
            // A null allUserStories hashes to 0. Otherwise the whole nested tree is hashed, so for
            // large responses this costs time in proportion to their size.
            return if (this.allUserStories == null) 0 else this.allUserStories.hashCode()
        }

        override fun toString(): String {
            return "Data(allUserStories=" + this.allUserStories + ")"
        }
    }

    /**
     * One story edge. It always carries its cursor string, but its node may be null.
     */
    class Edge(cursor: String, node: StoryNode?) {
        val cursor: String
        val node: StoryNode?

        init {
            this.cursor = cursor
            this.node = node
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Edge) {
                return false
            }
            val edge = obj
            return if (this.cursor != edge.cursor || this.node != edge.node) false else true
        }

        override fun hashCode(): Int {
            // Example: a cursor hashing to 5 with a null node gives 5*31 + 0 = 155.
            return this.cursor.hashCode() * 31 + if (this.node == null) 0 else this.node.hashCode()
        }

        override fun toString(): String {
            return "Edge(cursor=" + this.cursor + ", node=" + this.node + ")"
        }
    }

    /**
     * One comment edge inside Comments, with a required cursor and a nullable Node1.
     */
    class Edge1(cursor: String, node: Node1?) {
        val cursor: String
        val node: Node1?

        init {
            this.cursor = cursor
            this.node = node
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Edge1) {
                return false
            }
            val edge = obj
            return if (this.cursor != edge.cursor || this.node != edge.node) false else true
        }

        override fun hashCode(): Int {
            return this.cursor.hashCode() * 31 + if (this.node == null) 0 else this.node.hashCode()
        }

        override fun toString(): String {
            return "Edge1(cursor=" + this.cursor + ", node=" + this.node + ")"
        }
    }

    /**
     * One edge in a comment's likes connection, holding a nullable Node2.
     */
    class Edge2(cursor: String, node: Node2?) {
        val cursor: String
        val node: Node2?

        init {
            this.cursor = cursor
            this.node = node
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Edge2) {
                return false
            }
            val edge = obj
            return if (this.cursor != edge.cursor || this.node != edge.node) false else true
        }

        override fun hashCode(): Int {
            return this.cursor.hashCode() * 31 + if (this.node == null) 0 else this.node.hashCode()
        }

        override fun toString(): String {
            return "Edge2(cursor=" + this.cursor + ", node=" + this.node + ")"
        }
    }

    /**
     * One reply edge. It has no cursor because the replys selection asks only for node under
     * edges.
     */
    class Edge3(node: Node3?) {
        val node: Node3?

        init {
            this.node = node
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Edge3) {
                return false
            }
            val edge = obj
            return if (this.node != edge.node) false else true
        }

        override fun hashCode(): Int {
            // With a single nullable field, the hash is simply that node's hash, or 0 when the
            // node is null.
            return if (this.node == null) 0 else this.node.hashCode()
        }

        override fun toString(): String {
            return "Edge3(node=" + this.node + ")"
        }
    }

    /**
     * One edge in a story's likes connection, holding a nullable Node4.
     */
    class Edge4(cursor: String, node: Node4?) {
        val cursor: String
        val node: Node4?

        init {
            this.cursor = cursor
            this.node = node
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Edge4) {
                return false
            }
            val edge = obj
            return if (this.cursor != edge.cursor || this.node != edge.node) false else true
        }

        override fun hashCode(): Int {
            return this.cursor.hashCode() * 31 + if (this.node == null) 0 else this.node.hashCode()
        }

        override fun toString(): String {
            return "Edge4(cursor=" + this.cursor + ", node=" + this.node + ")"
        }
    }

    /**
     * Likes on a story, which StoryNode.likes holds. Its page info type is PageInfo2 and its edges
     * are Edge4.
     */
    class Likes1(pageInfo: PageInfo2, edges: List<Edge4?>) {
        val pageInfo: PageInfo2
        val edges: List<Edge4?>

        init {
            this.pageInfo = pageInfo
            this.edges = edges
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Likes1) {
                return false
            }
            val likes1 = obj
            return if (this.pageInfo != likes1.pageInfo || this.edges != likes1.edges) false else true
        }

        override fun hashCode(): Int {
            return this.pageInfo.hashCode() * 31 + this.edges.hashCode()
        }

        override fun toString(): String {
            return "Likes1(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")"
        }
    }

    /**
     * Likes on a comment, which Node1.likes holds. Its page info type is PageInfo1 and its edges
     * are Edge2.
     */
    class Likes(pageInfo: PageInfo1, edges: List<Edge2?>) {
        val pageInfo: PageInfo1
        val edges: List<Edge2?>

        init {
            this.pageInfo = pageInfo
            this.edges = edges
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Likes) {
                return false
            }
            val likes = obj
            return if (this.pageInfo != likes.pageInfo || this.edges != likes.edges) false else true
        }

        override fun hashCode(): Int {
            return this.pageInfo.hashCode() * 31 + this.edges.hashCode()
        }

        override fun toString(): String {
            return "Likes(pageInfo=" + this.pageInfo + ", edges=" + this.edges + ")"
        }
    }

    /**
     * A single comment. objectId is a required Int, and likes, replys and most scalar fields may
     * be null. The author user is required.
     */
    class Node1(
        id: String,
        pk: Int?,
        createdDate: Any?,
        commentDescription: String?,
        objectId: Int,
        likesCount: Int?,
        likes: Likes?,
        user: User1,
        replys: Replys?
    ) {
        val id: String
        val pk: Int?
        val createdDate: Any?
        val commentDescription: String?
        val objectId: Int
        /**
         * The count is kept apart from the likes connection. Nothing here checks that it agrees
         * with the number of likes edges.
         */
        val likesCount: Int?
        val likes: Likes?
        val user: User1
        val replys: Replys?

        init {
            this.id = id
            this.pk = pk
            this.createdDate = createdDate
            this.commentDescription = commentDescription
            this.objectId = objectId
            this.likesCount = likesCount
            this.likes = likes
            this.user = user
            this.replys = replys
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Node1) {
                return false
            }
            val node1 = obj
            // Compares all nine fields in declaration order and stops at the first difference.
            return if (this.id != node1.id || this.pk != node1.pk || this.createdDate != node1.createdDate || this.commentDescription != node1.commentDescription || this.objectId != node1.objectId || this.likesCount != node1.likesCount || this.likes != node1.likes || this.user != node1.user || this.replys != node1.replys) false else true
        }

        override fun hashCode(): Int {
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.pk == null) 0 else this.pk.hashCode()
            val i3: Int = (i + i2) * 31
            val i4: Int = if (this.createdDate == null) 0 else this.createdDate.hashCode()
            val i5: Int =
                (i3 + i4) * 31 + (if (this.commentDescription == null) 0 else this.commentDescription.hashCode())
            // objectId is added as its raw Int value. For replys, the edges' hash is used; it
            // equals replys.hashCode() because Replys hashes only its edges, so nodes that are
            // equal still hash equally.
            return ((((i5 * 31 + objectId) * 31 + (if (this.likesCount == null) 0 else this.likesCount.hashCode())) * 31 + (if (this.likes == null) 0 else this.likes.hashCode())) * 31 + this.user.hashCode()) * 31 + if (this.replys == null) 0 else this.replys.edges.hashCode()
        }

        override fun toString(): String {
            return "Node1(id=" + this.id + ", pk=" + this.pk + ", createdDate=" + this.createdDate + ", commentDescription=" + this.commentDescription + ", objectId=" + this.objectId + ", likesCount=" + this.likesCount + ", likes=" + this.likes + ", user=" + this.user + ", replys=" + this.replys + ")"
        }
    }

    /**
     * A like on a comment: the like's own id and pk, the objectId it points at, and the User who
     * liked it.
     */
    class Node2(id: String, pk: Int?, objectId: Int, user: User) {
        val id: String
        val pk: Int?
        val objectId: Int
        val user: User

        init {
            this.id = id
            this.pk = pk
            this.objectId = objectId
            this.user = user
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Node2) {
                return false
            }
            val node2 = obj
            return if (this.id != node2.id || this.pk != node2.pk || this.objectId != node2.objectId || this.user != node2.user) false else true
        }

        override fun hashCode(): Int {
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.pk == null) 0 else this.pk.hashCode()
            // Example: an id hashing to 1, a null pk, objectId 2 and a user hashing to 3 give ((31
            // + 0)*31 + 2)*31 + 3 = 29856.
            return ((i + i2) * 31 + objectId) * 31 + this.user.hashCode()
        }

        override fun toString(): String {
            return "Node2(id=" + this.id + ", pk=" + this.pk + ", objectId=" + this.objectId + ", user=" + this.user + ")"
        }
    }

    /**
     * A single reply. It carries no objectId and no likes, and its author is a User2.
     */
    class Node3(pk: Int?, commentDescription: String?, createdDate: Any?, id: String, user: User2) {
        val pk: Int?
        val commentDescription: String?
        val createdDate: Any?
        val id: String
        val user: User2

        init {
            this.pk = pk
            this.commentDescription = commentDescription
            this.createdDate = createdDate
            this.id = id
            this.user = user
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Node3) {
                return false
            }
            val node3 = obj
            return if (this.pk != node3.pk || this.commentDescription != node3.commentDescription || this.createdDate != node3.createdDate || this.id != node3.id || this.user != node3.user) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.pk == null) 0 else this.pk.hashCode()) * 31
            // The pk, commentDescription and createdDate hashes are chained with 31, and each null
            // counts as 0.
            val i2: Int =
                (i + if (this.commentDescription == null) 0 else this.commentDescription.hashCode()) * 31 + if (this.createdDate == null) 0 else this.createdDate.hashCode()
            return (i2 * 31 + this.id.hashCode()) * 31 + this.user.hashCode()
        }

        override fun toString(): String {
            return "Node3(pk=" + this.pk + ", commentDescription=" + this.commentDescription + ", createdDate=" + this.createdDate + ", id=" + this.id + ", user=" + this.user + ")"
        }
    }

    /**
     * A like on a story. It has the same shape as Node2 except that the liker is a User3.
     */
    class Node4(id: String, pk: Int?, objectId: Int, user: User3) {
        val id: String
        val pk: Int?
        val objectId: Int
        val user: User3

        init {
            this.id = id
            this.pk = pk
            this.objectId = objectId
            this.user = user
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Node4) {
                return false
            }
            val node4 = obj
            return if (this.id != node4.id || this.pk != node4.pk || this.objectId != node4.objectId || this.user != node4.user) false else true
        }

        override fun hashCode(): Int {
            val i: Int = this.id.hashCode() * 31
            val i2: Int = if (this.pk == null) 0 else this.pk.hashCode()
            return ((i + i2) * 31 + objectId) * 31 + this.user.hashCode()
        }

        override fun toString(): String {
            return "Node4(id=" + this.id + ", pk=" + this.pk + ", objectId=" + this.objectId + ", user=" + this.user + ")"
        }
    }

    /**
     * A single story. createdDate and file are required, while the comment and like connections,
     * their counts and the owner may be null.
     */
    class StoryNode(
        createdDate: Any,
        file: String,
        fileType: String?,
        id: String,
        pk: Int?,
        thumbnail: String?,
        commentsCount: Int?,
        comments: Comments?,
        likesCount: Int?,
        likes: Likes1?,
        user: User4?
    ) {
        /**
         * Typed Any and never null. Equality uses the runtime value's own equals.
         */
        val createdDate: Any
        val file: String
        val fileType: String?
        val id: String
        val pk: Int?
        val thumbnail: String?
        val commentsCount: Int?
        val comments: Comments?
        val likesCount: Int?
        val likes: Likes1?
        val user: User4?

        init {
            this.createdDate = createdDate
            this.file = file
            this.fileType = fileType
            this.id = id
            this.pk = pk
            this.thumbnail = thumbnail
            this.commentsCount = commentsCount
            this.comments = comments
            this.likesCount = likesCount
            this.likes = likes
            this.user = user
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is StoryNode) {
                return false
            }
            val node = obj
            // Compares all eleven fields in the order they are declared, and returns false at the
            // first one that differs.
            return if (this.createdDate != node.createdDate || this.file != node.file || this.fileType != node.fileType || this.id != node.id || this.pk != node.pk || this.thumbnail != node.thumbnail || this.commentsCount != node.commentsCount || this.comments != node.comments || this.likesCount != node.likesCount || this.likes != node.likes || this.user != node.user) false else true
        }

        override fun hashCode(): Int {
            // The required createdDate, file and id feed their hashes directly. Every nullable
            // field after them adds 0 when it is null, so the result never throws on a missing
            // value.
            val combine = ((this.createdDate.hashCode() * 31 + this.file.hashCode()) * 31)
            val combine2 = (((combine + (if (this.fileType == null) 0 else this.fileType.hashCode())) * 31 + this.id.hashCode()) * 31)
            return ((((((combine2 + (if (this.pk == null) 0 else this.pk.hashCode())) * 31 + (if (this.thumbnail == null) 0 else this.thumbnail.hashCode())) * 31 + (if (this.commentsCount == null) 0 else this.commentsCount.hashCode())) * 31 + (if (this.comments == null) 0 else this.comments.hashCode())) * 31 + (if (this.likesCount == null) 0 else this.likesCount.hashCode())) * 31 + (if (this.likes == null) 0 else this.likes.hashCode())) * 31 + (if (this.user == null) 0 else this.user.hashCode())
        }

        override fun toString(): String {
            return "Node(createdDate=" + this.createdDate + ", file=" + this.file + ", fileType=" + this.fileType + ", id=" + this.id + ", pk=" + this.pk + ", thumbnail=" + this.thumbnail + ", commentsCount=" + this.commentsCount + ", comments=" + this.comments + ", likesCount=" + this.likesCount + ", likes=" + this.likes + ", user=" + this.user + ")"
        }
    }

    /**
     * Page info for a story's comments. The two booleans are required, and either cursor may be
     * null.
     */
    class PageInfo(endCursor: String?, hasNextPage: Boolean, hasPreviousPage: Boolean, startCursor: String?) {
        val endCursor: String?
        val hasNextPage: Boolean
        val hasPreviousPage: Boolean
        val startCursor: String?

        init {
            this.endCursor = endCursor
            this.hasNextPage = hasNextPage
            this.hasPreviousPage = hasPreviousPage
            this.startCursor = startCursor
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is PageInfo) {
                return false
            }
            val pageInfo = obj
            // A null cursor equals only another null cursor. The booleans must match exactly.
            return if (this.endCursor != pageInfo.endCursor || this.hasNextPage != pageInfo.hasNextPage || this.hasPreviousPage != pageInfo.hasPreviousPage || this.startCursor != pageInfo.startCursor) false else true
        }

        override fun hashCode(): Int {
            // java.lang.Boolean.hashCode gives 1231 for true and 1237 for false. Example: both
            // cursors null and both flags false give ((0*31 + 1237)*31 + 1237)*31 = 1227104, plus
            // 0 for startCursor.
            val i: Int = (((if (this.endCursor == null) 0 else this.endCursor.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.hasNextPage
            )) * 31 + java.lang.Boolean.hashCode(
                this.hasPreviousPage
            )) * 31
            val i2: Int = if (this.startCursor == null) 0 else this.startCursor.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "PageInfo(endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ")"
        }
    }

    /**
     * Page info for a comment's likes. Its fields, equals and hashCode match PageInfo.
     */
    class PageInfo1(
        endCursor: String?,
        hasNextPage: Boolean,
        hasPreviousPage: Boolean,
        startCursor: String?
    ) {
        val endCursor: String?
        val hasNextPage: Boolean
        val hasPreviousPage: Boolean
        val startCursor: String?

        init {
            this.endCursor = endCursor
            this.hasNextPage = hasNextPage
            this.hasPreviousPage = hasPreviousPage
            this.startCursor = startCursor
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is PageInfo1) {
                return false
            }
            val pageInfo1 = obj
            return if (this.endCursor != pageInfo1.endCursor || this.hasNextPage != pageInfo1.hasNextPage || this.hasPreviousPage != pageInfo1.hasPreviousPage || this.startCursor != pageInfo1.startCursor) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (((if (this.endCursor == null) 0 else this.endCursor.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.hasNextPage
            )) * 31 + java.lang.Boolean.hashCode(
                this.hasPreviousPage
            )) * 31
            val i2: Int = if (this.startCursor == null) 0 else this.startCursor.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "PageInfo1(endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ")"
        }
    }

    /**
     * Page info for a story's likes, with the same fields and hashing as PageInfo.
     */
    class PageInfo2(
        endCursor: String?,
        hasNextPage: Boolean,
        hasPreviousPage: Boolean,
        startCursor: String?
    ) {
        val endCursor: String?
        val hasNextPage: Boolean
        val hasPreviousPage: Boolean
        val startCursor: String?

        init {
            this.endCursor = endCursor
            this.hasNextPage = hasNextPage
            this.hasPreviousPage = hasPreviousPage
            this.startCursor = startCursor
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is PageInfo2) {
                return false
            }
            val pageInfo2 = obj
            return if (this.endCursor != pageInfo2.endCursor || this.hasNextPage != pageInfo2.hasNextPage || this.hasPreviousPage != pageInfo2.hasPreviousPage || this.startCursor != pageInfo2.startCursor) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (((if (this.endCursor == null) 0 else this.endCursor.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.hasNextPage
            )) * 31 + java.lang.Boolean.hashCode(
                this.hasPreviousPage
            )) * 31
            val i2: Int = if (this.startCursor == null) 0 else this.startCursor.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "PageInfo2(endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ")"
        }
    }

    /**
     * Page info for the root story connection. It is hashed the same way as the other page info
     * classes.
     */
    class PageInfo3(
        endCursor: String?,
        hasNextPage: Boolean,
        hasPreviousPage: Boolean,
        startCursor: String?
    ) {
        val endCursor: String?
        val hasNextPage: Boolean
        val hasPreviousPage: Boolean
        val startCursor: String?

        init {
            this.endCursor = endCursor
            this.hasNextPage = hasNextPage
            this.hasPreviousPage = hasPreviousPage
            this.startCursor = startCursor
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is PageInfo3) {
                return false
            }
            val pageInfo3 = obj
            return if (this.endCursor != pageInfo3.endCursor || this.hasNextPage != pageInfo3.hasNextPage || this.hasPreviousPage != pageInfo3.hasPreviousPage || this.startCursor != pageInfo3.startCursor) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (((if (this.endCursor == null) 0 else this.endCursor.hashCode()) * 31 + java.lang.Boolean.hashCode(
                this.hasNextPage
            )) * 31 + java.lang.Boolean.hashCode(
                this.hasPreviousPage
            )) * 31
            val i2: Int = if (this.startCursor == null) 0 else this.startCursor.hashCode()
            return i + i2
        }

        override fun toString(): String {
            return "PageInfo3(endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ")"
        }
    }

    /**
     * Replies to a comment. There is no page info here because the replys selection asks only for
     * edges.
     */
    class Replys(edges: List<Edge3?>) {
        val edges: List<Edge3?>

        init {
            this.edges = edges
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Replys) {
                return false
            }
            return if (this.edges != obj.edges) false else true
        }

        override fun hashCode(): Int {
            // The hash is just the list's hash. Node1.hashCode relies on this when it hashes
            // replys.edges instead of replys.
            return this.edges.hashCode()
        }

        override fun toString(): String {
            return "Replys(edges=" + this.edges + ")"
        }
    }

    /**
     * The user who liked a comment. Every field except avatarIndex may be null, and avatarIndex is
     * a plain Int.
     */
    class User(
        id: String?,
        fullName: String?,
        avatarIndex: Int,
        avatarPhotos: List<AvatarPhoto?>?,
        avatar: Avatar?
    ) {
        val id: String?
        val fullName: String?
        val avatarIndex: Int
        val avatarPhotos: List<AvatarPhoto?>?
        val avatar: Avatar?

        init {
            this.id = id
            this.fullName = fullName
            this.avatarIndex = avatarIndex
            this.avatarPhotos = avatarPhotos
            this.avatar = avatar
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is User) {
                return false
            }
            val user = obj
            return if (this.id != user.id || this.fullName != user.fullName || this.avatarIndex != user.avatarIndex || this.avatarPhotos != user.avatarPhotos || this.avatar != user.avatar) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.id == null) 0 else this.id.hashCode()) * 31
            val i2: Int = i + (if (this.fullName == null) 0 else this.fullName.hashCode())
            // avatarIndex is added as its raw value. Example: a null id and null fullName with
            // avatarIndex 2 and null photos give (0*31 + 2)*31 + 0 = 62 before the avatar step.
            val i3: Int = (i2 * 31 + avatarIndex) * 31 + if (this.avatarPhotos == null) 0 else this.avatarPhotos.hashCode()
            return i3 * 31 + if (this.avatar == null) 0 else this.avatar.hashCode()
        }

        override fun toString(): String {
            return "User(id=" + this.id + ", fullName=" + this.fullName + ", avatarIndex=" + this.avatarIndex + ", avatarPhotos=" + this.avatarPhotos + ", avatar=" + this.avatar + ")"
        }
    }

    /**
     * A comment's author, with the same fields as User but typed with AvatarPhotoDetail and
     * Avatar1.
     */
    class User1(
        id: String?,
        fullName: String?,
        avatarIndex: Int,
        avatarPhotos: List<AvatarPhotoDetail?>?,
        avatar: Avatar1?
    ) {
        val id: String?
        val fullName: String?
        val avatarIndex: Int
        val avatarPhotos: List<AvatarPhotoDetail?>?
        val avatar: Avatar1?

        init {
            this.id = id
            this.fullName = fullName
            this.avatarIndex = avatarIndex
            this.avatarPhotos = avatarPhotos
            this.avatar = avatar
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is User1) {
                return false
            }
            val user1 = obj
            return if (this.id != user1.id || this.fullName != user1.fullName || this.avatarIndex != user1.avatarIndex || this.avatarPhotos != user1.avatarPhotos || this.avatar != user1.avatar) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.id == null) 0 else this.id.hashCode()) * 31
            val i2: Int = i + (if (this.fullName == null) 0 else this.fullName.hashCode())
            val i3: Int = (i2 * 31 + avatarIndex) * 31 + if (this.avatarPhotos == null) 0 else this.avatarPhotos.hashCode()
            return i3 * 31 + if (this.avatar == null) 0 else this.avatar.hashCode()
        }

        override fun toString(): String {
            return "User1(id=" + this.id + ", fullName=" + this.fullName + ", avatarIndex=" + this.avatarIndex + ", avatarPhotos=" + this.avatarPhotos + ", avatar=" + this.avatar + ")"
        }
    }

    /**
     * A reply's author. Unlike the other users it has email and username, and it has neither an
     * avatar nor an avatarIndex.
     */
    class User2(
        id: String?,
        email: String?,
        fullName: String?,
        username: String?,
        avatarPhotos: List<AvatarPhotoWithUser?>?
    ) {
        val id: String?
        val email: String?
        val fullName: String?
        val username: String?
        val avatarPhotos: List<AvatarPhotoWithUser?>?

        init {
            this.id = id
            this.email = email
            this.fullName = fullName
            this.username = username
            this.avatarPhotos = avatarPhotos
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is User2) {
                return false
            }
            val user2 = obj
            return if (this.id != user2.id || this.email != user2.email || this.fullName != user2.fullName || this.username != user2.username || this.avatarPhotos != user2.avatarPhotos) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.id == null) 0 else this.id.hashCode()) * 31
            // The id and email hashes are combined first. Each null field counts as 0 in the
            // chain.
            val i2: Int = i + if (this.email == null) 0 else this.email.hashCode()
            val i3: Int = (i2 * 31 + if (this.fullName == null) 0 else this.fullName.hashCode()) * 31
            val i4: Int = i3 + if (this.username == null) 0 else this.username.hashCode()
            return i4 * 31 + if (this.avatarPhotos == null) 0 else this.avatarPhotos.hashCode()
        }

        override fun toString(): String {
            return "User2(id=" + this.id + ", email=" + this.email + ", fullName=" + this.fullName + ", username=" + this.username + ", avatarPhotos=" + this.avatarPhotos + ")"
        }
    }

    /**
     * A user who liked a story, typed with AvatarPhotoBrief and AvatarLarge, with the same layout
     * as User.
     */
    class User3(
        id: String?,
        fullName: String?,
        avatarIndex: Int,
        avatarPhotos: List<AvatarPhotoBrief?>?,
        avatar: AvatarLarge?
    ) {
        val id: String?
        val fullName: String?
        val avatarIndex: Int
        val avatarPhotos: List<AvatarPhotoBrief?>?
        val avatar: AvatarLarge?

        init {
            this.id = id
            this.fullName = fullName
            this.avatarIndex = avatarIndex
            this.avatarPhotos = avatarPhotos
            this.avatar = avatar
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is User3) {
                return false
            }
            val user3 = obj
            return if (this.id != user3.id || this.fullName != user3.fullName || this.avatarIndex != user3.avatarIndex || this.avatarPhotos != user3.avatarPhotos || this.avatar != user3.avatar) false else true
        }

        override fun hashCode(): Int {
            val i: Int = (if (this.id == null) 0 else this.id.hashCode()) * 31
            val i2: Int = i + (if (this.fullName == null) 0 else this.fullName.hashCode())
            val i3: Int = (i2 * 31 + avatarIndex) * 31 + if (this.avatarPhotos == null) 0 else this.avatarPhotos.hashCode()
            return i3 * 31 + if (this.avatar == null) 0 else this.avatar.hashCode()
        }

        override fun toString(): String {
            return "User3(id=" + this.id + ", fullName=" + this.fullName + ", avatarIndex=" + this.avatarIndex + ", avatarPhotos=" + this.avatarPhotos + ", avatar=" + this.avatar + ")"
        }
    }

    /**
     * The story's owner. id is typed Any and non-null, unlike the String? id of the other user
     * classes, and fullName and the avatarPhotos list are both required.
     */
    class User4(
        id: Any,
        fullName: String,
        avatar: UserAvatar2?,
        avatarIndex: Int,
        avatarPhotos: List<AvatarPhotoSimple>
    ) {
        val id: Any
        val fullName: String
        val avatar: UserAvatar2?
        val avatarIndex: Int
        val avatarPhotos: List<AvatarPhotoSimple>

        init {
            this.id = id
            this.fullName = fullName
            this.avatar = avatar
            this.avatarIndex = avatarIndex
            this.avatarPhotos = avatarPhotos
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is User4) {
                return false
            }
            val user4 = obj
            // id is compared through the runtime value's equals, because it is typed Any.
            return if (this.id != user4.id || this.fullName != user4.fullName || this.avatar != user4.avatar || this.avatarIndex != user4.avatarIndex || this.avatarPhotos != user4.avatarPhotos) false else true
        }

        override fun hashCode(): Int {
            val combine = ((this.id.hashCode() * 31 + this.fullName.hashCode()) * 31)
            // This gives the same value as the usual left-to-right chain over id, fullName,
            // avatar, avatarIndex and avatarPhotos. Only the additions are written in a different
            // order, and a null avatar counts as 0.
            return this.avatarPhotos.hashCode() + (((if (this.avatar == null) 0 else this.avatar.hashCode()) + combine) * 31 + avatarIndex) * 31
        }

        override fun toString(): String {
            return "User4(id=" + this.id + ", fullName=" + this.fullName + ", avatar=" + this.avatar + ", avatarIndex=" + this.avatarIndex + ", avatarPhotos=" + this.avatarPhotos + ")"
        }
    }
}
