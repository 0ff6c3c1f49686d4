/*
 * Describes a GraphQL mutation that sets a new description on the moment identified by pk and
 * reports success and a message. serializeVariables writes pk and momentDescription, and the reply
 * is decoded through adapter() into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UpdateMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateMomentMutation(val pk: Int, val momentDescription: String) :
    Mutation<UpdateMomentMutation.Data> {

    /**
     * The lower-case name matches the operation name written in document().
     */
    override fun name(): String = "updateMoment"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "edbded261f2e87ea670faef7621d703c7f87d51f024a64892a53c3b05d1b8f29"

    override fun document(): String =
        "mutation updateMoment(\$pk: Int!, \$momentDescription: String!) { updateMoment(pk: \$pk, momentDescription: \$momentDescription) { success message } }"

    override fun adapter(): Adapter<Data> {
        return UpdateMomentAdapter.obj()
    }

    /**
     * pk is written before momentDescription, and each name precedes its value; no enclosing
     * object is opened here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("pk")
        IntAdapter.toJson(writer, customScalarAdapters, pk)

        writer.name("momentDescription")
        StringAdapter.toJson(writer, customScalarAdapters, momentDescription)
    }

    data class Data(val updateMoment: UpdateMoment?) : Mutation.Data

    /**
     * Both fields are nullable, so a null success means neither true nor false and callers must
     * decide how to treat it.
     */
    data class UpdateMoment(val success: Boolean?, val message: String?)
}
