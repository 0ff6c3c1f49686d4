/*
 * Reports a moment with a description and returns the stored report. serializeVariables sends
 * momentId and reportDes, and the document passes reportDes to the server argument ReportMsg.
 * ReportMomentAdapter parses the reply into Data, ReportMoment, Report, Momemt and User, each
 * class mirroring one level of the selection set.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ReportMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReportonmomentMutation(
  val momentId: String,
  val reportDes: String,
) : Mutation<ReportonmomentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = "Reportonmoment"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("momentId")
    StringAdapter.toJson(writer, customScalarAdapters, momentId)
    // The JSON key must be reportDes, the variable name declared in DOCUMENT, and the document
    // itself maps it onto the ReportMsg argument.
    writer.name("reportDes")
    StringAdapter.toJson(writer, customScalarAdapters, reportDes)
  }

  override fun adapter(): Adapter<Data> {
    return ReportMomentAdapter.obj()
  }

  companion object {
    const val OPERATION_ID: String =
      "96eb4dba093560b4ad207470232ccd8121640b5c6c9b3d1af29432b600d70e40"

    val DOCUMENT: String =
      "mutation Reportonmoment(\$momentId: ID!, \$reportDes: String!) { reportMoment(momentId: \$momentId, ReportMsg: \$reportDes) { report { id momemt { id pk momentDescriptionPaginated } user { id username email } } } }"
  }

  data class Data(val reportMoment: ReportMoment?) : Mutation.Data

  data class ReportMoment(val report: Report?)

  data class Report(val id: String, val momemt: Momemt, val user: User)

  /**
   * momentDescriptionPaginated is a nullable list whose entries may also be null, so callers have
   * to handle both an absent list and null entries.
   */
  data class Momemt(val id: String, val pk: Int?, val momentDescriptionPaginated: List<String?>?)

  data class User(val id: String?, val username: String?, val email: String?)
}
