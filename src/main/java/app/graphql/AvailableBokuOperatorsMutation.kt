package app.graphql

import a8.e_2
import app.graphql.adapter.AvailableBokuOperatorsAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2

class AvailableBokuOperatorsMutation(
    val latitude: String,
    val longitude: String,
) : p_2<AvailableBokuOperatorsMutation.AvailableBokuOperatorsData> {

    companion object {
        const val OPERATION_ID: String =
            "db1e34dd2ec539a8f697300244f85a714b9222d4ab9b965537786c601b1995ba"
        /**
         * Both coordinates are declared String!, not a numeric type, so callers pass them already
         * formatted as text.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation AvailableBokuOperators(${"$"}latitude: String!, ${"$"}longitude: String!) { availableBokuOperators(latitude: ${"$"}latitude, longitude: ${"$"}longitude) { operators } }"
        const val OPERATION_NAME: String = "AvailableBokuOperators"
    }

    override fun a(): r_2<AvailableBokuOperatorsData> = b_2.c(AvailableBokuOperatorsAdapter)

    override fun b(): String = OPERATION_DOCUMENT

    /**
     * Both values go through the String adapter b_2.a, written latitude first, then longitude,
     * under the names the document declares.
     */
    override fun c(writer: e_2, customScalarAdapters: i) {
        writer.G1("latitude")
        b_2.a.w(writer, customScalarAdapters, latitude)
        writer.G1("longitude")
        b_2.a.w(writer, customScalarAdapters, longitude)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Coordinates are compared as strings, so the same point formatted differently, such as "1.0"
     * and "1", counts as a different operation.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableBokuOperatorsMutation) return false

        return latitude == other.latitude &&
            longitude == other.longitude
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()

        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String = "AvailableBokuOperatorsMutation(latitude=$latitude, longitude=$longitude)"

    data class AvailableBokuOperatorsData(
        val availableBokuOperators: AvailableBokuOperatorsResult?,
    ) : s_2.a_2 {
        override fun toString(): String = "Data(availableBokuOperators=$availableBokuOperators)"
    }

    /**
     * operators is non-null, but the enclosing result may be null when the server returns no
     * availableBokuOperators object.
     */
    data class AvailableBokuOperatorsResult(
        val operators: List<String>,
    ) {
        override fun toString(): String = "AvailableBokuOperators(operators=$operators)"
    }
}
