/*
 * Defines a GraphQL mutation that stops following the user with the given id and reads back only a
 * message. serializeVariables writes userId as the one variable, and adapter() decodes the reply
 * into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserUnfollowResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserUnfollowMutation(val userId: String) : Mutation<UserUnfollowMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * A fixed operation id kept beside document(); it is not computed from the document at
     * runtime, so editing the document leaves it unchanged.
     */
    override fun id(): String = "c6e0782d8a98bdac9182af6a3c7b14de1dd8d70f9a6c1fb8503f11d3fdfdb9a9"
    override fun name(): String = "UserUnfollow"
    override fun document(): String = "mutation UserUnfollow(\$userId: ID!) { userUnfollow(userId: \$userId) { message } }"

    data class Data(val userUnfollow: UserUnfollow?) : Mutation.Data
    /**
     * message is non-nullable, unlike the outer userUnfollow field.
     */
    data class UserUnfollow(val message: String)

    override fun adapter(): Adapter<Data> = UserUnfollowResponseAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
    }
}
