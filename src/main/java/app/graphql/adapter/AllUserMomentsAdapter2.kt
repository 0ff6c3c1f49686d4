/*
 * Reads and writes the data of the all-user-moments query, whose single allUserMoments field is
 * handed to EdgesPageInfoConnectionAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllUserMomentsAdapter2 : Adapter<GetAllUserMomentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.Data {
        var _allUserMoments: GetAllUserMomentsQuery.AllUserMoments? = null
        // Loops while the next selected name is allUserMoments and stops on any other result. A
        // missing field leaves the result null rather than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _allUserMoments = EdgesPageInfoConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetAllUserMomentsQuery.Data(_allUserMoments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.Data) {
        // There is no beginObject here because the caller's obj() wrapper opens and closes the
        // enclosing object.
        writer.name("allUserMoments")
        EdgesPageInfoConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allUserMoments)
    }

    val RESPONSE_NAMES = listOf("allUserMoments")
}
