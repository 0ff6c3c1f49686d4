/*
 * Defines a GraphQL mutation that deletes one moment by id and asks only for the deleted moment's
 * id back. Apollo reads name() and document() to build the request, calls serializeVariables to
 * write the single momentId variable, and decodes the reply through adapter() into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DeleteMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletemomentMutation(val momentId: String) : Mutation<DeletemomentMutation.Data> {
    /**
     * The root field is named data and typed as the Mutation object, with no arguments or nested
     * selections listed here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "efc9249781be2dcdddcf981f4bae8361c6be47382a3ec58be8e77e862ce0f906"
    override fun name(): String = "deletemoment"
    override fun document(): String = "mutation deletemoment(\$momentId: ID!) { deleteMoment(id: \$momentId) { id } }"

    data class Data(val deleteMoment: DeleteMoment?) : Mutation.Data
    data class DeleteMoment(val id: String?)

    override fun adapter(): Adapter<Data> = DeleteMomentAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("momentId")
        StringAdapter.toJson(writer, customScalarAdapters, this.momentId)
    }
}
