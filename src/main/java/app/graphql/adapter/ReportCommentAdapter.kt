/*
 * Unwraps the data of the report-comment mutation. The one reportComment field is read and written
 * through CommentReportAdapter, and a response without it yields Data(reportComment = null).
 */
package app.graphql.adapter

import app.graphql.ReportCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportCommentAdapter : Adapter<ReportCommentMutation.Data> {
    val RESPONSE_KEYS = listOf("reportComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentMutation.Data {
        var reportComment: ReportCommentMutation.ReportCommentResult? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() reads the result object's braces, and nullable() turns a JSON null into a
                // null result.
                0 -> reportComment = CommentReportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReportCommentMutation.Data(reportComment = reportComment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportCommentMutation.Data) {
        writer.name("reportComment")
        // Uses the same obj().nullable() chain as fromJson, so a null result is written as JSON
        // null under the key.
        CommentReportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reportComment)
    }
}
