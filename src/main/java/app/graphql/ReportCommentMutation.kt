/*
 * Describes the ReportComment GraphQL mutation, which sends a report message and a numeric comment
 * id and reads back the id and pk of the resulting comment report. serializeVariables writes the
 * two constructor values as variables. The adapter from adapter() builds Data, which wraps an
 * optional ReportCommentResult holding an optional CommentReport. Equality and hashing follow the
 * two inputs.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ReportCommentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ReportCommentMutation(
    val ReportMsg: String,
    val commentId: Int
  ) : Mutation<ReportCommentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = "ba9f626fb1a1f7e2f8cb55f346288553b064ca67489ef884e9394c479d01ea56"

  override fun name(): String = "ReportComment"

  override fun document(): String =
      "mutation ReportComment(\$ReportMsg: String!, \$commentId: Int!) { reportComment(ReportMsg: \$ReportMsg, commentId: \$commentId) { commentReport { id pk } } }"

  override fun adapter(): Adapter<Data> = ReportCommentAdapter.obj()

  /**
   * The names written here, including the capitalized ReportMsg, must equal the $ variables in
   * document(). commentId goes out as a JSON number through IntAdapter, while ReportMsg goes out
   * as a string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("ReportMsg")
    StringAdapter.toJson(writer, customScalarAdapters, ReportMsg)
    writer.name("commentId")
    IntAdapter.toJson(writer, customScalarAdapters, commentId)
  }

  override fun equals(other: Any?): Boolean = this === other || other is ReportCommentMutation &&
      this.ReportMsg == other.ReportMsg &&
      this.commentId == other.commentId

  /**
   * An Int hashes to its own value, so for commentId 7 the result is 31 times the message hash
   * plus 7.
   */
  override fun hashCode(): Int {
    var result = ReportMsg.hashCode()
    result = 31 * result + commentId.hashCode()
    return result
  }

  override fun toString(): String = "ReportCommentMutation(ReportMsg=$ReportMsg, commentId=$commentId)"

  class Data(
    val reportComment: ReportCommentResult?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data &&
        this.reportComment == other.reportComment

    override fun hashCode(): Int {
      var result = reportComment.hashCode()
      return result
    }

    override fun toString(): String = "Data(reportComment=$reportComment)"
  }

  class ReportCommentResult(
    val commentReport: CommentReport?
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is ReportCommentResult &&
        this.commentReport == other.commentReport

    override fun hashCode(): Int {
      var result = commentReport.hashCode()
      return result
    }

    override fun toString(): String = "ReportComment(commentReport=$commentReport)"
  }

  /**
   * id and pk are both nullable, and a null adds 0 in hashCode, so a report with both null hashes
   * to 0 and two such reports are equal.
   */
  class CommentReport(
    val id: String?,
    val pk: Int?
  ) {
    override fun equals(other: Any?): Boolean = this === other || other is CommentReport &&
        this.id == other.id &&
        this.pk == other.pk

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + pk.hashCode()
      return result
    }

    override fun toString(): String = "CommentReport(id=$id, pk=$pk)"
  }
}
