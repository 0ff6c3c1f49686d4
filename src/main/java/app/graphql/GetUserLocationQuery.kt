/*
 * Defines a GraphQL query that fetches the location record for one id, returning that id and a
 * distance. The constructor's id becomes the $id variable in serializeVariables, and adapter()
 * decodes the reply into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserLocationDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUserLocationQuery(val id: String) : Query<GetUserLocationQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "3e47f4bc6f1a740c2eb1ca6af229748e89b5da8363deea99a51e9b3efa188957"
    override fun name(): String = "GetUserLocation"
    override fun document(): String = "query GetUserLocation(\$id: String!) { userLocation(id: \$id) { id distance } }"

    data class Data(val userLocation: UserLocation?) : Query.Data
    /**
     * Both fields are non-nullable, so the adapter must supply them whenever userLocation is
     * present, and distance is kept as text.
     */
    data class UserLocation(val id: String, val distance: String)

    override fun adapter(): Adapter<Data> = UserLocationDataAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        /**
         * This key must match the $id name declared in document().
         */
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }
}
