/*
 * Maps the avatar of GetAllUserMultiStoriesQuery to and from JSON, with url optional and id
 * required.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter10 : Adapter<GetAllUserMultiStoriesQuery.Avatar> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("url", "id")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Avatar {
        var url : String? = null
        var id : String? = null
        // Each recognised name sets its variable, and a repeated key overwrites the earlier value.
        // The first selectName result that matches no branch ends the loop.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without an id fails here with NullPointerException from the !!, while a
        // missing url just stays null.
        return GetAllUserMultiStoriesQuery.Avatar(url = url, id = id!!)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Avatar) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
