/*
 * Maps a CommentOnStoryMutation comment between JSON and GenericComment1, reading six fields in
 * one pass and writing them back in a fixed order. id, objectId and user are required and are
 * checked only after the loop ends; pk, commentDescription and createdDate may be null.
 * UserProfileAdapter11 handles the nested user object.
 */
package app.graphql.adapter

import app.graphql.CommentOnStoryMutation
import app.graphql.CommentOnStoryMutation.GenericComment1
import app.graphql.CommentOnStoryMutation.User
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

object CommentAdapter4 : Adapter<GenericComment1> {
    /**
     * This order is the contract with the when branches below: index 3 is commentDescription and
     * index 5 is user, so the list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "pk", "objectId", "commentDescription", "createdDate", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenericComment1 {
        var id: String? = null
        var pk: Int? = null
        var objectId: Int? = null
        var commentDescription: String? = null
        var createdDate: Any? = null
        var user: CommentOnStoryMutation.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // pk uses the nullable adapter and objectId uses the strict one, so a JSON null is
                // accepted for pk but fails for objectId.
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> commentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // createdDate has no typed adapter, so it keeps whatever untyped value
                // NullableAnyAdapter produces.
                4 -> createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> user = UserProfileAdapter11.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id, objectId or user is missing, its local stays null and the !! throws. A duplicated
        // key keeps its last value. For example, {"id":"a","objectId":7,"user":{...}} gives pk,
        // commentDescription and createdDate as null.
        return GenericComment1(
            id = id!!,
            pk = pk,
            objectId = objectId!!,
            commentDescription = commentDescription,
            createdDate = createdDate,
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenericComment1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("commentDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
        writer.name("createdDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("user")
        UserProfileAdapter11.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
