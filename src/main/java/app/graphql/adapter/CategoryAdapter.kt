/*
 * Converts one package object from the packages query into a GetAllPackagesQuery.Package2 and
 * back. The object has three required string fields. fromJson and toJson handle only the fields
 * inside an object that is already open, so a caller wraps this adapter, for example with obj(),
 * to supply the braces.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<GetAllPackagesQuery.Package2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.Package2 {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        while (true) {
            // selectName gives each key's index in RESPONSE_NAMES whatever its position, so
            // {"name":"a","id":"1","description":"b"} yields 1, 0, 2. At the end of the object it
            // yields an index outside 0..2, which takes the else branch and leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws if its key never appeared, so all three keys must be in the response.
        return GetAllPackagesQuery.Package2(
            id = id!!,
            name = name!!,
            description = description!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.Package2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "description",
    )
}
