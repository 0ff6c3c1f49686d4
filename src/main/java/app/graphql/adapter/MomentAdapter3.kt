/*
 * Reads and writes the InsertMoment result of ScheduleMomentMutation, which holds one nullable
 * moment object parsed by UserFileAdapter. fromJson loops until selectName returns a value other
 * than 0, then returns InsertMoment with whatever moment it saw, or null if it saw none.
 */
package app.graphql.adapter

import app.graphql.ScheduleMomentMutation
import app.graphql.ScheduleMomentMutation.InsertMoment
import app.graphql.ScheduleMomentMutation.Moment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentAdapter3 : Adapter<InsertMoment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsertMoment {
    var moment: ScheduleMomentMutation.Moment? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> moment = UserFileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InsertMoment(
      moment = moment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InsertMoment,
  ) {
    // The key is written even when moment is null, which gives "moment": null rather than leaving
    // the field out.
    writer.name("moment")
    UserFileAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.moment)
  }

  val RESPONSE_NAMES: List<String> = listOf("moment")
}
