/*
 * Maps one package entry of the all-packages query, with an id, a name and a description, between
 * JSON and GetAllPackagesQuery.Package1. All three fields are plain strings, and none of them is
 * optional.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object NamedDescriptionAdapter:com.apollographql.apollo3.api.Adapter<GetAllPackagesQuery.Package1>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):GetAllPackagesQuery.Package1{
        // Each local must be filled by the loop; if any of the three names is absent, its !! at
        // construction throws a NullPointerException.
        var __id:String?=null
        var __name:String?=null
        var __description:String?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __id=StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __name=StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __description=StringAdapter.fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        // Fields are matched by name, not position, so {"name":..,"id":..,"description":..} builds
        // the same Package1 as the listed order.
        return GetAllPackagesQuery.Package1(
            id = __id!!,
            name = __name!!,
            description = __description!!
        )
    }
    /**
     * Writes id, name and description in list order; each value is expected to be a non-null
     * string.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: GetAllPackagesQuery.Package1){
        writer.name("id")
        StringAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("name")
        StringAdapter.toJson(writer,customScalarAdapters,value.name)
        writer.name("description")
        StringAdapter.toJson(writer,customScalarAdapters,value.description)
    }
    @JvmField val RESPONSE_NAMES = listOf("id", "name", "description")
}
