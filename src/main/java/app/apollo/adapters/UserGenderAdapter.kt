/*
 * Converts the GraphQL UserGender enum to and from its JSON string for Apollo: reading matches the
 * string against each constant's rawValue, and writing emits that rawValue.
 */
package app.apollo.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.UserGender

object UserGenderAdapter : Adapter<UserGender> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): UserGender {
        val rawValue = reader.nextString()!!
        // Any string that matches no constant becomes UNKNOWN__ rather than an error.
        return UserGender.values().find { it.rawValue == rawValue } ?: UserGender.UNKNOWN__
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserGender
    ) {
        writer.value(value.rawValue)
    }
}
