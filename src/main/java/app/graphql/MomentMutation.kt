/*
 * Sends a mutation that creates a moment from an uploaded file plus text and a flag, then reads
 * back the new moment's id, its file and its owner's username. serializeVariables turns the
 * constructor fields into the operation variables, and document() binds them to insertMoment's
 * arguments. adapter() parses the reply into the nested Data classes.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.InsertMomentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * detail is passed as momentDescription and userField as user. The Title argument is fixed inside
 * document(), so callers cannot set it.
 */
data class MomentMutation(
  val file: Upload,
  val detail: String,
  val userField: String,
  val allowComment: Boolean
) : Mutation<MomentMutation.Data> {

  data class Data(
    val insertMoment: InsertMoment?
  ) : Mutation.Data

  data class InsertMoment(
    val moment: Moment?
  )

  /**
   * Only id is non-null here; user and file may be absent. Data.insertMoment and
   * InsertMoment.moment can each be null as well.
   */
  data class Moment(
    val user: User?,
    val file: String?,
    val id: String
  )

  data class User(
    val username: String
  )

  override fun name(): String = "moment"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = "ed110702f3cadd2262b1e54cd8cc8f0bcd60a32bd5879d9020b6edb86b032cfd"

  override fun document(): String =
      "mutation moment(${'$'}file: Upload!, ${'$'}detail: String!, ${'$'}userField: String!, ${'$'}allowComment: Boolean!) { insertMoment(Title: \"Latest Moment\", file: ${'$'}file, momentDescription: ${'$'}detail, user: ${'$'}userField, allowComment: ${'$'}allowComment) { moment { user { username } file id } } }"

  override fun adapter(): Adapter<Data> = InsertMomentDataAdapter.obj()

  /**
   * Keys are written under the same names as the document's variables. The file goes through
   * UploadAdapter rather than a string adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("file")
    UploadAdapter.toJson(writer, customScalarAdapters, file)

    writer.name("detail")
    StringAdapter.toJson(writer, customScalarAdapters, detail)

    writer.name("userField")
    StringAdapter.toJson(writer, customScalarAdapters, userField)

    writer.name("allowComment")
    BooleanAdapter.toJson(writer, customScalarAdapters, allowComment)
  }

}
