/*
 * Reads and writes the top-level data of UserRemoveFollowerMutation, whose single
 * userRemoveFollower field is a nested object handled by MessageAdapter8.
 */
package app.graphql.adapter

import app.graphql.UserRemoveFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * RemoveFollowerAdapter.kt - Adapter for Data
 */
object RemoveFollowerAdapter : Adapter<UserRemoveFollowerMutation.Data> {
    val FIELD_NAMES = listOf("userRemoveFollower")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRemoveFollowerMutation.Data {
        var userRemoveFollower: UserRemoveFollowerMutation.UserRemoveFollower? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() reads the nested object through MessageAdapter8, and nullable() lets a
                // JSON null through, so a null value or an absent key gives a Data whose
                // userRemoveFollower is null instead of an exception.
                0 -> userRemoveFollower = MessageAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return UserRemoveFollowerMutation.Data(
            userRemoveFollower = userRemoveFollower
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRemoveFollowerMutation.Data) {
        writer.name("userRemoveFollower")
        // Writing uses the same obj().nullable() chain, so a null value becomes an explicit JSON
        // null under the key.
        MessageAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.userRemoveFollower)
    }
}
