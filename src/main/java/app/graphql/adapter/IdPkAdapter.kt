/*
 * Reads and writes the commentReport result of the report-comment mutation, which holds an
 * optional id and pk.
 */
package app.graphql.adapter

import app.graphql.ReportCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdPkAdapter : Adapter<ReportCommentMutation.CommentReport> {
   /**
    * Both fields use nullable adapters and skip the !! checks, so an empty JSON object gives a
    * CommentReport with id and pk both null.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentMutation.CommentReport {
      var _id: String? = null
      var _pk: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportCommentMutation.CommentReport(
        id = _id,
        pk = _pk
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportCommentMutation.CommentReport,
   ) {
    // Null values are written as explicit JSON nulls, so the output always has both the id and pk
    // keys.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "pk")
}
