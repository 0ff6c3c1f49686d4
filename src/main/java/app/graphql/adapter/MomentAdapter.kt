/*
 * Maps a Moment of the new-moment subscription to and from JSON. fromJson gathers the ten fields
 * named in FIELD_NAMES into local variables and builds the Moment once the loop ends. toJson
 * writes the fields back in the same order. Scalars go through the library's built-in adapters,
 * and the nested user goes through UserProfileAdapter3. Neither method opens or closes the
 * enclosing JSON object, so the caller must do that around them.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import app.graphql.OnNewMomentSubscription.Moment
import app.graphql.OnNewMomentSubscription.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentAdapter : Adapter<Moment> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on that
   * number. Reordering or inserting a name therefore means renumbering those branches.
   */
  val FIELD_NAMES = listOf("pk", "comment", "createdDate", "publishAt", "file", "id", "like", "momentDescription", "momentDescriptionPaginated", "user")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Moment {
    var pk: Int? = null
    var comment: Int? = null
    var createdDate: Any? = null
    var publishAt: Any? = null
    var file: String? = null
    var id: String? = null
    var like: Int? = null
    var momentDescription: String? = null
    var momentDescriptionPaginated: List<String?>? = null
    var user: OnNewMomentSubscription.User? = null
    // Any index outside 0..9 ends the loop, which includes the end of the object. A field seen
    // twice keeps its last value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // createdDate accepts any JSON value, such as a string, number, object or list, and is
        // required. publishAt, read on the next line, may also be null.
        2 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> publishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> momentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        // The element adapter allows null entries, and the outer nullable() allows the whole list
        // to be null. For example, ["a", null] gives a two-element list with a null second entry.
        8 -> momentDescriptionPaginated = NullableStringAdapter
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        9 -> user = UserProfileAdapter3
            .obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only createdDate, id and momentDescription are asserted non-null. If any of them was absent
    // from the JSON, the !! throws a NullPointerException instead of returning a partial Moment.
    return Moment(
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Moment
  ) {
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("comment")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("createdDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
    writer.name("publishAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishAt)
    writer.name("file")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("like")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
    writer.name("momentDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.momentDescription)
    writer.name("momentDescriptionPaginated")
    NullableStringAdapter
      .list()
      .nullable()
      .toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
    writer.name("user")
    UserProfileAdapter3
      .obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.user)
  }
}
