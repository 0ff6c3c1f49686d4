package app.graphql

import json.JsonWriter
import app.graphql.adapter.InsertMomentDataAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2

data class MomentMutation(
  val file: w_2,
  val detail: String,
  val userField: String,
  val allowComment: Boolean
) : p_2<MomentMutation.Data> {

  data class Data(
    val insertMoment: InsertMoment?
  ) : s_2.a_2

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

  override fun name(): String = "moment"

  override fun id(): String = "ed110702f3cadd2262b1e54cd8cc8f0bcd60a32bd5879d9020b6edb86b032cfd"

  /**
   * The title is fixed to "Latest Moment" inside the document, not passed as a variable.
   */
  override fun b(): String =
      "mutation moment(${'$'}file: Upload!, ${'$'}detail: String!, ${'$'}userField: String!, ${'$'}allowComment: Boolean!) { insertMoment(Title: \"Latest Moment\", file: ${'$'}file, momentDescription: ${'$'}detail, user: ${'$'}userField, allowComment: ${'$'}allowComment) { moment { user { username } file id } } }"

  override fun a(): r_2 = b_2.c(InsertMomentDataAdapter)

  /**
   * Each name written here must match a declared variable in b(), and each value goes through the
   * adapter for its GraphQL type (Upload, String, Boolean).
   */
  override fun c(writer: JsonWriter, customScalarAdapters: i) {
    writer.name("file")
    // file is written through the upload adapter, so the request must be sent as a multipart
    // upload.
    b_2.f.w(writer, customScalarAdapters, file)

    writer.name("detail")
    b_2.a.w(writer, customScalarAdapters, detail)

    writer.name("userField")
    b_2.a.w(writer, customScalarAdapters, userField)

    writer.name("allowComment")
    b_2.d.w(writer, customScalarAdapters, allowComment)
  }

}
