/*
 * Defines a GraphQL query that looks up one user's last-online record by id and reads back id and
 * lastSeen. The id passed to the constructor is the only variable: serializeVariables writes it
 * under "id", and LastOnlineAdapter turns the response into Data and LastOnline. equals, hashCode
 * and toString all use that id, so two queries for the same id are interchangeable.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.LastOnlineAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetLastOnlineQuery(
    private val id: String
) : Query<GetLastOnlineQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "0f486fde6bd2d002ac26f77d9088941700581d353b50ef6e6ac880e7d5ae57cc"
    }

    override fun name(): String {
        return "GetLastOnline"
    }

    override fun document(): String {
        // The dollar signs are escaped so Kotlin keeps $id literally in the text instead of
        // treating it as a string template.
        return "query GetLastOnline(\$id: String!) { lastOnline(id: \$id) { id lastSeen } }"
    }

    override fun adapter(): Adapter<Data> {
        return LastOnlineAdapter.obj()
    }

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must be written before its value, and "id" must match the $id variable declared
        // in document().
        jsonWriter.name("id")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, id)
    }

    override fun toString(): String {
        return "GetLastOnlineQuery(id=$id)"
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Equality rests only on id, which keeps it consistent with hashCode on the line above.
     */
    override fun equals(other: Any?): Boolean {
        if (other === null || other !is GetLastOnlineQuery) return false
        if (id != other.id) return false
        return true
    }

    data class Data(
        val lastOnline: LastOnline?
    ) : Query.Data

    data class LastOnline(
        val id: String?,
        val lastSeen: String?
    )
}
