/*
 * Converts the top-level data of UpdateMomentMutation between JSON and UpdateMomentMutation.Data,
 * delegating the updateMoment object to SuccessMessageAdapter. Neither method opens or closes the
 * surrounding JSON object itself.
 */
package app.graphql.adapter

import app.graphql.UpdateMomentMutation
import app.graphql.UpdateMomentMutation.UpdateMoment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateMomentAdapter : Adapter<UpdateMomentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateMoment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMomentMutation.Data {
      var _updateMoment: UpdateMomentMutation.UpdateMoment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing updateMoment leaves the field null; the nested object's contents are
          // parsed entirely by SuccessMessageAdapter.
          0 -> _updateMoment = SuccessMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMomentMutation.Data(
        updateMoment = _updateMoment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMomentMutation.Data) {
      // The key is always written, and a null updateMoment is emitted as JSON null.
      writer.name("updateMoment")
      SuccessMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateMoment)
    }
  }
