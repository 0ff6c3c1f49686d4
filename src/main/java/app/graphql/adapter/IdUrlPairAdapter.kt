/*
 * Maps an avatar entry of the particular-rooms query, made of a required id and an optional url,
 * between JSON and GetparticularRoomsQuery.Avatar2.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlPairAdapter:com.apollographql.apollo3.api.Adapter<GetparticularRoomsQuery.Avatar2>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):GetparticularRoomsQuery.Avatar2{
        var __id:String?=null
        var __url:String?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __id=StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __url=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        // id is required, so a JSON object without it throws here through !!, while a missing url
        // simply stays null. For example, {"id":"1"} yields Avatar2("1", null), but {"url":"x"}
        // fails.
        return GetparticularRoomsQuery.Avatar2(
            id = __id!!,
            url = __url
        )
    }
    /**
     * Writes id and then url, in the same order as RESPONSE_NAMES, with a null url emitted as an
     * explicit JSON null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: GetparticularRoomsQuery.Avatar2){
        writer.name("id")
        StringAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.url)
    }
    @JvmField val RESPONSE_NAMES = listOf("id", "url")
}
