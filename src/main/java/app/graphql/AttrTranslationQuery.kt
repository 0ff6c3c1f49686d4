/*
 * Describes a GraphQL query that sends a list of attribute names and reads back, for each one, the
 * name and its translated form. document() and name() give the request text and operation name,
 * serializeVariables writes the single attrNames variable, and the adapter from adapter() parses
 * the response into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AttrTranslationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two queries with equal attrNames lists compare equal.
 */
data class AttrTranslationQuery(val attrNames: List<String>) : Query<AttrTranslationQuery.Data> {
    /**
     * Both the list and its entries are nullable, so callers must handle a missing result as well
     * as a missing entry.
     */
    data class Data(
        val attrTranslation: List<AttrTranslation?>?
    ) : Query.Data

    data class AttrTranslation(
        val name: String,
        val nameTranslated: String?
    )

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "335360ecba98f12dfb6fe861dd3c1d9f502137fa86af48a0dc6ab087568645f2"

    override fun document(): String = "query AttrTranslation(\$attrNames: [String]!) { attrTranslation(attrNames: \$attrNames) { name nameTranslated } }"

    override fun name(): String = "AttrTranslation"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("attrNames")
        // Elements go through the nullable string adapter, matching [String]! in the document: the
        // list is required but its entries may be null.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, attrNames)
    }

    override fun adapter(): Adapter<Data> = AttrTranslationAdapter.obj()
}
