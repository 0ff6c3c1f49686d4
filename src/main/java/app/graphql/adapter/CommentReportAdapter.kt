/*
 * Converts the commentReport result of ReportCommentMutation between JSON and its Kotlin object in
 * both directions. fromJson collects the one optional field and builds ReportCommentResult. toJson
 * writes that field back under the same name and hands the nested object to IdPkAdapter.
 */
package app.graphql.adapter

import app.graphql.ReportCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentReportAdapter : Adapter<ReportCommentMutation.ReportCommentResult> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("commentReport")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentMutation.ReportCommentResult {
        var commentReport : ReportCommentMutation.CommentReport? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // A JSON null or a missing key leaves commentReport null, which the result
                // accepts, so this reader does not fail when the key is absent.
                0 -> commentReport = IdPkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReportCommentMutation.ReportCommentResult(commentReport = commentReport)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportCommentMutation.ReportCommentResult) {
        writer.name("commentReport")
        IdPkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentReport)
    }
}
