/*
 * Converts a story node of the all-user-stories query, keyed by id, pk, objectId and a nested
 * user, between JSON and GetAllUserStoriesQuery.Node2. fromJson fills locals as the keys arrive
 * and checks the required ones when it builds the result. toJson writes the four keys in list
 * order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Maps Node2. The user field is a nested object read through UserAvatarAdapter3 wrapped by
 * obj().
 */
object ObjectAdapter : Adapter<GetAllUserStoriesQuery.Node2> {
    /**
     * The list positions are the selectName results matched by the when branches, so the order
     * here and the branch numbers there must agree.
     */
    val FIELD_NAMES =
        listOf("id", "pk", "objectId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Node2 {
        var id: String? = null
        var pk: Int? = null
        var objectId: Int? = null
        var user: GetAllUserStoriesQuery.User? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // pk is read with the nullable adapter but objectId with the non-null IntAdapter,
                // so of the two numbers only objectId is required.
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike fields wrapped in nullable(), user has no null path here; it is read as
                // an object through obj().
                3 -> user =
                    UserAvatarAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, objectId and user are required, and each throws NullPointerException through !! when
        // it is absent; only pk may be missing.
        return GetAllUserStoriesQuery.Node2(
            id = id!!,
            pk = pk,
            objectId = objectId!!,
            user = user!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Node2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserAvatarAdapter3.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
