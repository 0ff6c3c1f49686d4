/*
 * Converts a story node of GetAllUserMultiStoriesQuery between JSON and Node2. A node has a string
 * id, an optional integer pk, a required integer objectId and a nested user object, which is
 * delegated to UserSummaryAdapter4.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserRefAdapter2 : Adapter<GetAllUserMultiStoriesQuery.Node2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Node2 {
        var id: kotlin.String? = null
        var pk: kotlin.Int? = null
        var objectId: kotlin.Int? = null
        var user: GetAllUserMultiStoriesQuery.User2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // pk is the only field that uses the nullable integer adapter. objectId, below,
                // uses IntAdapter and must be present.
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                // user is read through obj() alone, without a nullable() wrapper, and is then
                // forced with !! below.
                3 -> user = UserSummaryAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id":"n1","objectId":5,"user":{...}} with no pk, the result has a null pk. Leaving
        // out objectId instead would throw at !!.
        return GetAllUserMultiStoriesQuery.Node2(
            id = id!!, pk = pk, objectId = objectId!!, user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Node2) {
        // All four keys are written in RESPONSE_NAMES order, and a null pk is emitted as JSON
        // null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserSummaryAdapter4.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf("id", "pk", "objectId", "user")
}
