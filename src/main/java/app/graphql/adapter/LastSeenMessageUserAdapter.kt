/*
 * Parses and serializes the top-level Data of GetLastSeenMessageUserQuery, a single nullable
 * lastSeenMessageUser object whose contents IdContentAdapter2 handles. fromJson loops over
 * selectName until it returns no listed index and then builds Data. The field is nullable and has
 * no !! check, so a response without it still succeeds with lastSeenMessageUser = null. toJson
 * writes the one field back.
 */
package app.graphql.adapter

import app.graphql.GetLastSeenMessageUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastSeenMessageUserAdapter : Adapter<GetLastSeenMessageUserQuery.Data>  {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("lastSeenMessageUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetLastSeenMessageUserQuery.Data  {
        var lastSeenMessageUser: GetLastSeenMessageUserQuery.LastSeenMessageUser?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   lastSeenMessageUser =  IdContentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetLastSeenMessageUserQuery.Data(lastSeenMessageUser = lastSeenMessageUser)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSeenMessageUserQuery.Data) {
        writer.name("lastSeenMessageUser")
        IdContentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.lastSeenMessageUser)
    }
}
