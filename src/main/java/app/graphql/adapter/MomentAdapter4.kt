package app.graphql.adapter

import json.JsonWriter
import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Parses an updated moment from the subscription. Required fields are createdDate, id and
 * momentDescription; the other seven are nullable.
 */
object MomentAdapter4: Adapter<OnUpdateMomentSubscription.OnUpdateMomentMoment> {
  /**
   * Ten names; the when branches 0 to 9 must keep this exact order, or values land in the wrong
   * variables.
   */
  val RESPONSE_NAMES = listOf("pk", "comment", "createdDate", "publishAt", "file", "id", "like", "momentDescription", "momentDescriptionPaginated", "user")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.OnUpdateMomentMoment {
    var pk: Int? = null
    var comment: Int? = null
    var createdDate: Any? = null
    var publishAt: Any? = null
    var file: String? = null
    var id: String? = null
    var like: Int? = null
    var momentDescription: String? = null
    var momentDescriptionPaginated: List<String?>? = null
    var user: OnUpdateMomentSubscription.OnUpdateMomentUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // createdDate and publishAt are untyped values read by AnyAdapter, so the parsed shape
        // (string, number, map) depends on the JSON given. createdDate rejects JSON null,
        // publishAt accepts it.
        2 -> createdDate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> publishAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> like = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // momentDescription is required here even though momentDescriptionPaginated, the list
        // form, is optional.
        7 -> momentDescription = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its entries may be null, e.g. ["a", null] keeps two entries.
        8 -> momentDescriptionPaginated = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
        9 -> user = Adapters.nullable(Adapters.obj(UserProfileAdapter10)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException if createdDate, id or momentDescription is absent from the
    // response; all other missing keys become null.
    return OnUpdateMomentSubscription.OnUpdateMomentMoment(
        pk = pk,
        comment = comment,
        createdDate = createdDate!!,
        publishAt = publishAt,
        file = file,
        id = id!!,
        like = like,
        momentDescription = momentDescription!!,
        momentDescriptionPaginated = momentDescriptionPaginated,
        user = user
    )
  }

  /**
   * Writes every field in RESPONSE_NAMES order, so the output reads back through fromJson into an
   * equal object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMomentSubscription.OnUpdateMomentMoment) {
    writer.name("pk")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("comment")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("createdDate")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
    writer.name("publishAt")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishAt)
    writer.name("file")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("like")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
    writer.name("momentDescription")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.momentDescription)
    writer.name("momentDescriptionPaginated")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
    writer.name("user")
    Adapters.nullable(Adapters.obj(UserProfileAdapter10)).toJson(writer, customScalarAdapters, value.user)
  }
}
