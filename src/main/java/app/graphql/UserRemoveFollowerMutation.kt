/*
 * Describes a GraphQL mutation that removes a follower identified by userId and reads back an
 * optional message. serializeVariables writes userId under the name that document() declares, and
 * the adapter from adapter() builds Data from the response.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.RemoveFollowerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserRemoveFollowerMutation(
    val userId: String
): Mutation<UserRemoveFollowerMutation.Data> {

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "8517cf63328d9eab7d5cd8778059105be4b4efa80a9ae8f6c47a402f3737d8b1"

    override fun name(): String  = "UserRemoveFollower"

    override fun adapter(): Adapter<Data> = RemoveFollowerAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // userId is declared ID! in the document but is written with StringAdapter, so it is sent
        // as a JSON string.
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun document(): String {
        // Renaming $userId here requires the same change to the key written in serializeVariables,
        // or the server gets no value for it.
        return "mutation UserRemoveFollower(${'$'}userId: ID!) { userRemoveFollower(userId: ${'$'}userId) { message } }"
    }

    data class Data(
        val userRemoveFollower: UserRemoveFollower?,
    ) : Mutation.Data

    /**
     * Both message and userRemoveFollower in Data are nullable, so a caller must check each before
     * reading the text.
     */
    data class UserRemoveFollower(
        val message: String?,
    )
}
