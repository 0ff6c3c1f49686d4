/*
 * Reads and writes the allUserGifts connection of GetSentGiftsQuery, which carries one required
 * edges array whose items EdgeAdapter11 converts.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import app.graphql.GetSentGiftsQuery.AllUserGifts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object EdgesAdapter3 : Adapter<AllUserGifts> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllUserGifts {
        var edges: List<GetSentGiftsQuery.Edge?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and nullable() lets each element be null, so [null,
                // {...}] yields a two-element list whose first entry is null. The array itself
                // must not be null.
                0 -> edges = EdgeAdapter11.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the edges key is absent, the local stays null and the !! throws.
        return AllUserGifts(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllUserGifts) {
        writer.name("edges")
        EdgeAdapter11.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
