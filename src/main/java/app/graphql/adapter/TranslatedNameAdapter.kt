/*
 * Reads and writes AttrTranslationQuery.AttrTranslation as JSON, with a required name and an
 * optional nameTranslated.
 */
package app.graphql.adapter

import app.graphql.AttrTranslationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TranslatedNameAdapter : Adapter<AttrTranslationQuery.AttrTranslation> {
    /**
     * name is index 0 and nameTranslated is index 1 in the when below.
     */
    val RESPONSE_NAMES = listOf("name", "nameTranslated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttrTranslationQuery.AttrTranslation {
        var name: String? = null
        var nameTranslated: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a string here, while nameTranslated on the next branch may
                // be a JSON null.
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> nameTranslated = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name!! throws a NullPointerException if name never arrived, so a response with only
        // nameTranslated fails. A missing nameTranslated stays null.
        return AttrTranslationQuery.AttrTranslation(
            name = name!!,
            nameTranslated = nameTranslated
        )
    }

    /**
     * Writes name and then nameTranslated, and a null translation is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttrTranslationQuery.AttrTranslation) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("nameTranslated")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameTranslated)
    }
}
