/*
 * Converts the top-level response data of GetUserMomentsQuery between JSON and its Kotlin class,
 * which holds the single field allUserMoments and hands its object to PageConnectionAdapter.
 * fromJson reads names from an object that is already open, until selectName stops matching.
 * toJson writes the name and value pair but never opens or closes the object, so both methods
 * depend on the caller for the enclosing braces.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes the data of [GetUserMomentsQuery]. */
object AllUserMomentsAdapter : Adapter<GetUserMomentsQuery.Data> {
    /**
     * Each entry's position is the index that selectName returns and that the when branches switch
     * on, so entries and branches must change together.
     */
    val RESPONSE_NAMES =
        listOf(
            "allUserMoments",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetUserMomentsQuery.Data {
        // Stays null when the key is absent or holds JSON null, which Data accepts because the
        // field is nullable.
        var _allUserMoments: GetUserMomentsQuery.AllUserMoments? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _allUserMoments = PageConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetUserMomentsQuery.Data(
            allUserMoments = _allUserMoments,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserMomentsQuery.Data,
    ) {
        writer.name("allUserMoments")
        PageConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allUserMoments)
    }
}
