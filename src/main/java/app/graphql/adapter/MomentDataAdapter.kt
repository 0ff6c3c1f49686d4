/*
 * Maps the OnNewMoment payload of OnNewMomentSubscription between JSON and Kotlin. Its single
 * optional field, moment, is handed to MomentAdapter wrapped with obj() and nullable(). The caller
 * opens and closes the surrounding object.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import app.graphql.OnNewMomentSubscription.Moment
import app.graphql.OnNewMomentSubscription.OnNewMoment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentDataAdapter : Adapter<OnNewMoment> {
  val RESPONSE_NAMES = listOf("moment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMoment {
    var moment: OnNewMomentSubscription.Moment? = null

    // Only the moment key (index 0) is stored, and any other selectName result ends the loop. If
    // moment appears twice, the last occurrence wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> moment = MomentAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent moment key and a JSON null both give moment = null.
    return OnNewMoment(
      moment = moment
    )
  }

  /**
   * The moment key is always emitted, with JSON null when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMoment) {
    writer.name("moment")
    MomentAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.moment)
  }
}
