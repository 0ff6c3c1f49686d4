package app.graphql.adapter

import a8.e_2
import app.graphql.GetAllCommentOfMomentQuery.MomentUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Maps the moment's user; id is an untyped scalar kept as Any.
 */
object UserRefAdapter : Adapter<MomentUser> {
  val FIELD_NAMES = listOf("id", "username")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentUser {
    var id: Any? = null
    var username: String? = null
    // Unknown keys end the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing one throws here.
    return MomentUser(
      id = id!!,
      username = username!!
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: MomentUser
  ) {
    writer.G1("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.G1("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
