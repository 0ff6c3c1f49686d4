/*
 * Converts a moment object from OnUpdateMomentSubscription between JSON and its Moment model.
 * fromJson fills ten local variables from whichever listed names the reader yields, then builds
 * the model, forcing the three required fields with !!. toJson writes all ten names in a fixed
 * order, with explicit nulls for the optional ones. The nested user object is delegated to
 * UserProfileAdapter10.
 */
package app.graphql.adapter


import app.graphql.OnUpdateMomentSubscription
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

object MomentAdapter4: Adapter<OnUpdateMomentSubscription.Moment> {
  /**
   * Each name's position is the index selectName returns. For example, "file" is 4, so it reaches
   * the branch that uses NullableStringAdapter.
   */
  val RESPONSE_NAMES = listOf("pk", "comment", "createdDate", "publishAt", "file", "id", "like", "momentDescription", "momentDescriptionPaginated", "user")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.Moment {
    var pk: Int? = null
    var comment: Int? = null
    // createdDate and publishAt are typed Any, so they hold whatever value AnyAdapter builds from
    // the JSON, not a parsed date.
    var createdDate: Any? = null
    var publishAt: Any? = null
    var file: String? = null
    var id: String? = null
    var like: Int? = null
    var momentDescription: String? = null
    var momentDescriptionPaginated: List<String?>? = null
    var user: OnUpdateMomentSubscription.User? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // createdDate uses the non-null AnyAdapter, while publishAt on the next line may be a JSON
        // null.
        2 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> publishAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id and momentDescription use StringAdapter, so both are required strings; pk, comment
        // and like are optional integers.
        5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> momentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() lets the whole array be null, and NullableStringAdapter lets each
        // entry be null. For example, ["a", null] gives a two-item list, and null gives no list at
        // all.
        8 -> momentDescriptionPaginated = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // The user object may be a JSON null; otherwise UserProfileAdapter10 reads it between the
        // object bounds that obj() handles.
        9 -> user = UserProfileAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If createdDate, id or momentDescription was never read, its !! throws a
    // NullPointerException; the other seven fields simply stay null.
    return OnUpdateMomentSubscription.Moment(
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
   * Writes the fields in RESPONSE_NAMES order, so output from this method is read back through the
   * same branches in fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMomentSubscription.Moment) {
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("comment")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("createdDate")
    // AnyAdapter writes createdDate back in whatever shape it was read.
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
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.momentDescriptionPaginated)
    writer.name("user")
    UserProfileAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }
}
