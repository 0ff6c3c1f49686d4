/*
 * Converts one Node4 entry of GetAllUserStoriesQuery between JSON and
 * GetAllUserStoriesQuery.Node4. It reads id, pk and objectId as scalars and passes the nested user
 * object to UserAdapter4 through obj(). fromJson requires every field except pk, and toJson writes
 * all four in RESPONSE_NAMES order.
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

object ProfileRefAdapter : Adapter<GetAllUserStoriesQuery.Node4> {
    val RESPONSE_NAMES = listOf("id", "pk", "objectId", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Node4 {
        var id: String? = null
        var pk: Int? = null
        var objectId: Int? = null
        var user: GetAllUserStoriesQuery.User3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // objectId uses the non-null IntAdapter, so unlike pk it cannot be null, and a
                // JSON null here fails while reading.
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> user = UserAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id":"a","objectId":7,"user":{...}} the missing pk stays null and the node is still
        // built, whereas dropping objectId instead would make its !! throw.
        return GetAllUserStoriesQuery.Node4(
            id = id!!,
            pk = pk,
            objectId = objectId!!,
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Node4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        // A null pk is written as an explicit JSON null, so a pk that was absent on input comes
        // back as "pk": null after a round trip.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        // writes objectId, then the name of the "user" field
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserAdapter4.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
