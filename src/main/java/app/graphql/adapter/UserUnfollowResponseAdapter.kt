/*
 * Converts UserUnfollowMutation.Data, which holds one nullable userUnfollow object, to and from
 * JSON. The body of that object is handed to MessageAdapter13 through obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.UserUnfollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserUnfollowResponseAdapter : Adapter<UserUnfollowMutation.Data> {
    val RESPONSE_NAMES = listOf("userUnfollow")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUnfollowMutation.Data {
        var userUnfollow: UserUnfollowMutation.UserUnfollow? = null
        // Keeps reading while userUnfollow is the next listed name. A missing field or JSON null
        // leaves it null, and Data is still returned.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            userUnfollow = MessageAdapter13.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        // The value is passed by position, so this depends on userUnfollow being the first
        // parameter of Data.
        return UserUnfollowMutation.Data(userUnfollow)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserUnfollowMutation.Data) {
        writer.name("userUnfollow")
        MessageAdapter13.obj().nullable()
            .toJson(writer, customScalarAdapters, value.userUnfollow)
    }
}
