/*
 * Converts a comment node from the story-update subscription between JSON and
 * OnUpdateStorySubscription.CommentNode. The scalar fields go through the library's scalar
 * adapters, and the nested user goes through UserProfileAdapter4. fromJson collects each field
 * into a local as its name arrives, in any order, and then builds the node. toJson writes the six
 * fields back in RESPONSE_NAMES order. Neither method opens or closes the JSON object.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter13 : Adapter<OnUpdateStorySubscription.CommentNode> {
    /**
     * selectName returns each name's position in this list, so the list must stay in step with the
     * when branches in fromJson. Reordering one without the other puts values into the wrong
     * fields.
     */
    val RESPONSE_NAMES =
        listOf("id", "pk", "createdDate", "commentDescription", "objectId", "user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnUpdateStorySubscription.CommentNode {
        var id: String? = null
        var pk: Int? = null
        var createdDate: Any? = null
        var commentDescription: String? = null
        var objectId: Int? = null
        var user: OnUpdateStorySubscription.UserAlt? = null
        // The loop runs until selectName gives any result other than 0 to 5. For
        // {"objectId":7,"id":"c1","user":{...}} it sees 4, 0 and 5 and then stops, which leaves
        // pk, createdDate and commentDescription null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> commentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> user = UserProfileAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, objectId and user are required here. If any of them never appeared, its !! throws
        // NullPointerException instead of building a node.
        return OnUpdateStorySubscription.CommentNode(
            id = id!!,
            pk = pk,
            createdDate = createdDate,
            commentDescription = commentDescription,
            objectId = objectId!!,
            user = user!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateStorySubscription.CommentNode
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("createdDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("commentDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserProfileAdapter4.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
