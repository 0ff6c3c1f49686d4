/*
 * Converts the top-level data object of AttrTranslationQuery to and from JSON. That object holds a
 * single attrTranslation list. fromJson reads keys until selectName yields an index the when does
 * not handle, and hands the list to TranslatedNameAdapter wrapped as
 * obj().nullable().list().nullable(). toJson writes the same key through the same wrapper chain,
 * so both directions agree on shape.
 */
package app.graphql.adapter

import app.graphql.AttrTranslationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object AttrTranslationAdapter :
    com.apollographql.apollo3.api.Adapter<AttrTranslationQuery.Data> {
    val RESPONSE_NAMES = listOf("attrTranslation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): AttrTranslationQuery.Data {
        var attrTranslation: List<AttrTranslationQuery.AttrTranslation?>? = null

        // A repeated key overwrites the earlier value. No check follows the loop, so an absent key
        // leaves the list null in the result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> attrTranslation =
                    TranslatedNameAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return AttrTranslationQuery.Data(
            attrTranslation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AttrTranslationQuery.Data
    ) {
        writer.name("attrTranslation")
        TranslatedNameAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.attrTranslation)
    }
}
