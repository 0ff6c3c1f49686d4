/*
 * Reads and writes the Momemt object returned by the report-on-moment mutation. It has a required
 * id, an optional pk and an optional list of description strings.
 */
package app.graphql.adapter

import app.graphql.ReportonmomentMutation.Momemt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object MomentRefAdapter : Adapter<Momemt> {
  /**
   * The when branches in fromJson depend on this exact order, since selectName returns a position
   * in this list.
   */
  val FIELD_NAMES = listOf("id", "pk", "momentDescriptionPaginated")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Momemt {
    var id: String? = null
    var pk: Int? = null
    var momentDescriptionPaginated: List<String?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> momentDescriptionPaginated = NullableStringAdapter
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The constructor arguments are named, so their order here can differ from FIELD_NAMES. Only a
    // missing id throws, through id!!.
    return Momemt(
      id = id!!,
      momentDescriptionPaginated = momentDescriptionPaginated,
      pk = pk
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Momemt
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    // Both the list and each of its elements may be null, so null, [] and ["x", null] are all
    // accepted.
    writer.name("momentDescriptionPaginated")
    NullableStringAdapter
      .list()
      .nullable()
      .toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
  }
}
