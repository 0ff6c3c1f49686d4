/*
 * Converts the avatar of GetAllUserMomentsQuery between JSON and Avatar, which holds an optional
 * url, a required id and an optional user. user is read as a plain string, not as a nested object.
 * fromJson fills the three locals as names arrive and builds Avatar, and toJson writes them back
 * in list order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the avatar of [GetAllUserMomentsQuery]. */
object UrlIdUserAdapter2 : Adapter<GetAllUserMomentsQuery.Avatar> {
    val RESPONSE_NAMES = listOf(
    "url",
        "id",
        "user"
    )

    /**
     * Example: {"id":"9","user":"3"} returns indices 1 and 2, then -1, so Avatar gets url null, id
     * "9" and user "3". Without the id key, id!! throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.Avatar {
        var url: String? = null
        var id: String? = null
        var user: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllUserMomentsQuery.Avatar(
            url = url,
            id = id!!,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.Avatar) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // user is written with NullableStringAdapter, so a null user appears under its name as a
        // JSON null.
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
