/*
 * Converts the replys connection of GetAllUserStoriesQuery, whose only field is edges, between
 * JSON and Replys. Each edge is parsed by NodeHolderAdapter inside obj().nullable(). The list
 * itself is not wrapped in nullable(), so null elements are kept but the list as a whole is
 * required.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object ConnectionEdgesAdapter : com.apollographql.apollo3.api.Adapter<GetAllUserStoriesQuery.Replys> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetAllUserStoriesQuery.Replys {
        var edges: List<GetAllUserStoriesQuery.Edge3?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeHolderAdapter.obj().nullable().list()
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Fails with IllegalStateException when the edges key never appeared, for example in an
        // empty object {}.
        checkNotNull(edges)

        return GetAllUserStoriesQuery.Replys(
            edges
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAllUserStoriesQuery.Replys
    ) {
        writer.name("edges")
        NodeHolderAdapter.obj().nullable().list()
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
