/*
 * Reads and writes the last seen message user entry of GetLastSeenMessageUserQuery, an object with
 * two required strings, id and content. Keys may arrive in any order, and toJson always emits id
 * first, then content.
 */
package app.graphql.adapter

import app.graphql.GetLastSeenMessageUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * IdContentAdapter2.kt - Adapter for LastSeenMessageUser
 */
object IdContentAdapter2 : Adapter<GetLastSeenMessageUserQuery.LastSeenMessageUser> {
    /**
     * Each name's position in this list is the number selectName returns, so the when branches in
     * fromJson must change in step if the list is reordered.
     */
    val FIELD_NAMES = listOf("id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSeenMessageUserQuery.LastSeenMessageUser {
        var id: String? = null
        var content: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Both fields are read through the non-null StringAdapter, so a JSON null is rejected
        // while reading, and a missing key leaves the local null and makes !! throw
        // NullPointerException here.
        return GetLastSeenMessageUserQuery.LastSeenMessageUser(
            id = id!!,
            content = content!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSeenMessageUserQuery.LastSeenMessageUser) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
