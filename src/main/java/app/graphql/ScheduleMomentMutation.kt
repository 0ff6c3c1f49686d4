/*
 * Builds the scheduleMoment mutation, which uploads a file together with a description, a user
 * value, a comment flag and a publish time to insertMoment. The title is fixed inside the query
 * text rather than passed in as a variable. The client takes the query text and id from the
 * companion and calls serializeVariables to write the five variables. It then decodes the reply
 * through the adapter into Data, InsertMoment, Moment and User.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.InsertMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class ScheduleMomentMutation(
    val file: Upload,
    val detail: String,
    val userField: String,
    val allowComment: Boolean,
    val publishAt: Any
) : Mutation<ScheduleMomentMutation.Data> {

    companion object {
        const val OPERATION_ID: String =
            "63b37362e66b90a675f219340c29e8de6cf8624dc8ffc5ff07622e2215854f6d"

        const val OPERATION_DOCUMENT: String =
            "mutation scheduleMoment(\$file: Upload!, \$detail: String!, \$userField: String!, \$allowComment: Boolean!, \$publishAt: DateTime!) { insertMoment(Title: \"Latest Moment\", file: \$file, momentDescription: \$detail, user: \$userField, allowComment: \$allowComment, publishAt: \$publishAt) { moment { user { username } file id } } }"

        const val OPERATION_NAME: String = "scheduleMoment"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = InsertMomentAdapter.obj()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each key written here must equal a variable name in the query text, not the argument it
        // feeds. For example, userField is sent under "userField" and bound to the user argument,
        // and detail feeds momentDescription.
        writer.name("file")
        UploadAdapter.toJson(writer, customScalarAdapters, file)
        writer.name("detail")
        StringAdapter.toJson(writer, customScalarAdapters, detail)
        writer.name("userField")
        StringAdapter.toJson(writer, customScalarAdapters, userField)
        writer.name("allowComment")
        BooleanAdapter.toJson(writer, customScalarAdapters, allowComment)
        writer.name("publishAt")
        // publishAt is typed Any and fills the DateTime! variable. AnyAdapter writes it according
        // to its runtime type, so a String is sent as a JSON string, while a map or list is
        // written as a JSON object or array.
        AnyAdapter.toJson(writer, customScalarAdapters, publishAt)
    }

    data class Data(
        val insertMoment: InsertMoment?
    ) : Mutation.Data

    data class InsertMoment(
        val moment: Moment?
    )

    data class Moment(
        val user: User?,
        val file: String?,
        val id: String
    )

    data class User(
        val username: String
    )
}
