/*
 * Converts the avatar of GetAllRoomsQuery, which has a single optional url, to and from JSON.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter9 : Adapter<GetAllRoomsQuery.Avatar> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("url")
    
    /**
     * Reads url when it is present and otherwise leaves it null, so an empty object yields an
     * Avatar with url null and no exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.Avatar {
        var url : String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllRoomsQuery.Avatar(url = url)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRoomsQuery.Avatar) {
        // A null url is still written under its name, as JSON null.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
