/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: it sends a latitude and longitude
 * and gets back a list of operator strings. The runtime takes the text from document() or the id
 * from id(), writes the two coordinates through serializeVariables, and parses the reply with the
 * adapter from adapter() into Data. equals and hashCode depend on both coordinates, so instances
 * holding the same pair compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AvailableBokuOperatorsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Coordinates are held and sent as strings, matching the String! types the document declares;
 * nothing here parses or checks them.
 */
class AvailableBokuOperatorsMutation(
    val latitude: String,
    val longitude: String,
) : Mutation<AvailableBokuOperatorsMutation.Data> {

    companion object {
        /**
         * Returned by id(); it is a fixed string, not derived from OPERATION_DOCUMENT, so editing
         * the document does not change it.
         */
        const val OPERATION_ID: String =
            "db1e34dd2ec539a8f697300244f85a714b9222d4ab9b965537786c601b1995ba"
        /**
         * The ${"$"} pieces yield a literal dollar sign, because a bare $ followed by a name would
         * start a Kotlin string template.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation AvailableBokuOperators(${"$"}latitude: String!, ${"$"}longitude: String!) { availableBokuOperators(latitude: ${"$"}latitude, longitude: ${"$"}longitude) { operators } }"
        const val OPERATION_NAME: String = "AvailableBokuOperators"
    }

    override fun adapter(): Adapter<Data> = AvailableBokuOperatorsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Both values go through the String adapter StringAdapter, written latitude first, then longitude,
     * under the names the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("latitude")
        StringAdapter.toJson(writer, customScalarAdapters, latitude)
        writer.name("longitude")
        StringAdapter.toJson(writer, customScalarAdapters, longitude)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableBokuOperatorsMutation) return false

        return latitude == other.latitude &&
            longitude == other.longitude
    }

    /**
     * Example: latitude "1" (hash 49) and longitude "2" (hash 50) give 31 * 49 + 50 = 1569.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()

        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String = "AvailableBokuOperatorsMutation(latitude=$latitude, longitude=$longitude)"

    data class Data(
        val availableBokuOperators: AvailableBokuOperatorsResult?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(availableBokuOperators=$availableBokuOperators)"
    }

    /**
     * The list itself is non-null, but any entry in it may be null.
     */
    data class AvailableBokuOperatorsResult(
        val operators: List<String?>,
    ) {
        override fun toString(): String = "AvailableBokuOperators(operators=$operators)"
    }
}
