/*
 * Converts GetUserDataQuery response data between JSON and GetUserDataQuery.Data, whose only field
 * is an optional user object that AvatarAdapter2 reads and writes.
 */
package app.graphql.adapter

import app.graphql.GetUserDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserWrapperAdapter : Adapter<GetUserDataQuery.Data> {
    val RESPONSE_NAMES = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserDataQuery.Data {
        var user: GetUserDataQuery.User? = null

        while (true) {
            // The loop ends when selectName returns something other than 0, so an object with no
            // user field leaves user null rather than failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = AvatarAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetUserDataQuery.Data(user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserDataQuery.Data) {
        writer.name("user")
        // This uses the same obj().nullable() chain as fromJson, so a null user is written as JSON
        // null.
        AvatarAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
