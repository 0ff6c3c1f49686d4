/*
 * Maps a like node of OnUpdateStorySubscription to and from JSON: id, pk, objectId and a nested
 * user. Reading collects each field by its index in RESPONSE_NAMES and then builds LikeNode. id,
 * objectId and user are required, while pk may be absent or null. The nested user is read and
 * written by UserDetailsAdapter2, wrapped by obj().
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ObjectUserAdapter : Adapter<OnUpdateStorySubscription.LikeNode> {
    /**
     * Index 3 is user, so reordering this list would send values to the wrong branch.
     */
    val RESPONSE_NAMES = listOf("id", "pk", "objectId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.LikeNode {
        var id: String? = null
        var pk: Int? = null
        var objectId: Int? = null
        var user: OnUpdateStorySubscription.User2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts a JSON null here, unlike IntAdapter on objectId.
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                // user has no nullable() wrapper, and the final user!! requires a value in any
                // case.
                3 -> user = UserDetailsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws a NullPointerException when id, objectId or user never arrived, while pk
        // passes through as null.
        return OnUpdateStorySubscription.LikeNode(
            id = id!!,
            pk = pk,
            objectId = objectId!!,
            user = user!!
        )
    }

    /**
     * Writes the four fields in the order of RESPONSE_NAMES, and a null pk is written as a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.LikeNode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        // writes objectId, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserDetailsAdapter2.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
