/*
 * Converts the report moment mutation payload, an object with one optional `report` field whose
 * content goes through `MomentAdapter2`. As in the other adapters here, the reader and writer must
 * already be inside the object.
 */
package app.graphql.adapter

import app.graphql.ReportonmomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportAdapter : Adapter<ReportonmomentMutation.ReportMoment> {
 override fun fromJson(
  reader: JsonReader,
  customScalarAdapters: CustomScalarAdapters
 ): ReportonmomentMutation.ReportMoment {
  var report: ReportonmomentMutation.Report? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    // A missing key or a JSON null both leave `report` null in the built `ReportMoment`.
    0 ->
     report =
      MomentAdapter2
       .obj()
       .nullable()
       .fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  return ReportonmomentMutation.ReportMoment(
   report = report
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: ReportonmomentMutation.ReportMoment
 ) {
  // The key is written even for a null report, which gives "report": null.
  writer.name("report")
  MomentAdapter2
   .obj()
   .nullable()
   .toJson(writer, customScalarAdapters, value.report)
 }

 val RESPONSE_NAMES: List<String> = listOf("report")
}
