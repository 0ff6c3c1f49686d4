package app.graphql

import app.graphql.adapter.UpdateMomentAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import json.JsonWriter

data class UpdateMomentMutation(val pk: Int, val momentDescription: String) :
    p_2<UpdateMomentMutation.Data> {

    override fun name(): String = "updateMoment"

    /**
     * Hash that identifies this mutation; it must change whenever the mutation text below changes.
     */
    override fun id(): String = "edbded261f2e87ea670faef7621d703c7f87d51f024a64892a53c3b05d1b8f29"

    override fun b(): String =
        "mutation updateMoment(\$pk: Int!, \$momentDescription: String!) { updateMoment(pk: \$pk, momentDescription: \$momentDescription) { success message } }"

    override fun a(): r_2<Data> {
        return b_2.c(UpdateMomentAdapter)
    }

    override fun c(writer: JsonWriter, customScalarAdapters: i) {
        // pk is written as an Int and momentDescription as a String, to match the Int! and String!
        // types in the mutation text.
        writer.name("pk")
        b_2.b.w(writer, customScalarAdapters, pk)

        writer.name("momentDescription")
        b_2.a.w(writer, customScalarAdapters, momentDescription)
    }

    data class Data(val updateMoment: UpdateMoment?) : s_2.a_2

    /**
     * Both fields are nullable, so a missing success flag is not the same as false.
     */
    data class UpdateMoment(val success: Boolean?, val message: String?)
}
