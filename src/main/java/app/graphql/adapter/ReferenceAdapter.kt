/*
 * Converts the Avatar object of GetparticularRoomsQuery between JSON and the model, with id as a
 * required string and url and user as nullable strings. fromJson gathers the three fields in any
 * order before building the Avatar. toJson writes them as id, url, user.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferenceAdapter : Adapter<GetparticularRoomsQuery.Avatar>  {
    /**
     * The index selectName returns is a position in this list, so the when branches below depend
     * on this exact order.
     */
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "url", "user")
    /**
     * For {"url": null, "id": "a1"} the result is Avatar(id = "a1", url = null, user = null), and
     * without id the id!! check throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetparticularRoomsQuery.Avatar  {
        var id: kotlin.String?  = null
        var url: kotlin.String?  = null
        var user: kotlin.String?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   id =  StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->   url =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->   user =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetparticularRoomsQuery.Avatar(
                id = id!!,
                url = url,
                user = user)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Avatar) {
        writer.name("id")
       StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
