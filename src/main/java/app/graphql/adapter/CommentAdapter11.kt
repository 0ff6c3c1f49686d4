/*
 * Converts a Node3 value of GetAllUserStoriesQuery to and from JSON with five fields. fromJson
 * gathers fields into local variables in whatever order they arrive and builds Node3 at the end,
 * while toJson writes them back in RESPONSE_NAMES order; the nested user object goes through
 * UserDetailsAdapter both ways.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.Node3
import app.graphql.GetAllUserStoriesQuery.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter11 : Adapter<Node3> {
  /**
   * The reader must already be inside the object, since no beginObject is called here; wrapping
   * this adapter with obj(), as this code does for nested values, provides that.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node3 {
    var pk: Int? = null
    var commentDescription: String? = null
    var createdDate: Any? = null
    var id: String? = null
    var user: GetAllUserStoriesQuery.User2? = null

    while(true) {
      // The index from selectName is the field's position in RESPONSE_NAMES, so 3 means "id"; any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> commentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter keeps createdDate as whatever JSON value arrives, with no fixed
        // Kotlin type.
        2 -> createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> user = UserDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id and user are required: if either was never read, its !! throws NullPointerException,
    // while pk, commentDescription and createdDate may stay null.
    return Node3(
      pk = pk,
      commentDescription = commentDescription,
      createdDate = createdDate,
      id = id!!,
      user = user!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node3) {
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)

    writer.name("commentDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)

    writer.name("createdDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("user")
    UserDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }

  /**
   * This order must match the when branches in fromJson; swapping two names would store values in
   * the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("pk", "commentDescription", "createdDate", "id", "user")
}
