/*
 * Converts the avatar of GetAllCommentOfMomentQuery between JSON and Kotlin, with a required id
 * and optional url and user strings. fromJson gathers the three values by their index in
 * FIELD_NAMES and builds Avatar. toJson writes them in that same order.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaAdapter2 : Adapter<GetAllCommentOfMomentQuery.Avatar> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("id", "url", "user")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.Avatar {
        var id : String? = null
        var url : String? = null
        var user : String? = null
        while(true) {
            // The branch numbers are positions in FIELD_NAMES, so reordering that list without
            // renumbering these branches would put values into the wrong variables.
            when(reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked: a missing id throws NullPointerException, while url and user may be
        // null.
        return GetAllCommentOfMomentQuery.Avatar(id = id!!, url = url, user = user)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.Avatar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
