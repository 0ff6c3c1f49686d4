/*
 * Reads and writes a Node2 from the new-story subscription: an id, an optional pk, an objectId and
 * a nested user handled by UserAdapter3. fromJson fills locals per key in any order and checks the
 * required ones only at the end. toJson writes the four keys in list order.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MediaOwnerAdapter : Adapter<OnNewStorySubscription.Node2> {

    val RESPONSE_KEYS =
        listOf("id", "pk", "objectId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.Node2 {
        var id: String? = null
        var pk: Int? = null
        var objectId: Int? = null
        var user: OnNewStorySubscription.User3? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The non-nullable IntAdapter is used here, matching the !! that requires objectId
                // when Node2 is built.
                2 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the nested user object's braces for UserAdapter3.
                3 -> user = UserAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, objectId and user must all have appeared, and pk is the only field that may be
        // missing. So {"id":"n","objectId":4,"user":{...}} is enough, with pk left null.
        return OnNewStorySubscription.Node2(id = id!!, pk = pk, objectId = objectId!!, user = user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.Node2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("objectId")
        // writes objectId, then the "user" field name
        IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("user")
        UserAdapter3.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
