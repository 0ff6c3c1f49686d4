/*
 * Converts the allUserGifts connection of GetUserReceiveGiftQuery between JSON and AllUserGifts,
 * carrying only its edges list. Each element is parsed by NodeFieldAdapter wrapped in obj() and
 * nullable(), so individual null edges are kept as null entries. The list itself is required.
 */
package app.graphql.adapter

import app.graphql.GetUserReceiveGiftQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object StoryEdgesAdapter :
    com.apollographql.apollo3.api.Adapter<GetUserReceiveGiftQuery.AllUserGifts> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetUserReceiveGiftQuery.AllUserGifts {
        var edges: List<GetUserReceiveGiftQuery.Edge?>? = null
        // The loop exits on any selectName result other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeFieldAdapter.obj().nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent edges key throws IllegalStateException; an empty array passes and yields an
        // empty list.
        checkNotNull(edges)

        return GetUserReceiveGiftQuery.AllUserGifts(
            edges
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetUserReceiveGiftQuery.AllUserGifts
    ) {
        writer.name("edges")
        NodeFieldAdapter.obj().nullable().list()
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
