package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery.ReplyNode
import app.graphql.GetAllUserStoriesQuery.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads one reply node; only id and user are required, the other fields tolerate null or absence.
 */
object CommentAdapter11 : Adapter<ReplyNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyNode {
    var pk: Int? = null
    var commentDescription: String? = null
    var createdDate: Any? = null
    var id: String? = null
    var user: User2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> commentDescription = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // createdDate stays untyped (Any?), so whatever JSON value arrives is kept as read and
        // written back unchanged.
        2 -> createdDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // user uses obj() without nullable(), so a JSON null here fails inside the nested adapter
        // instead of becoming null.
        4 -> user = UserDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing id or user throws on the !! checks; optional fields simply stay null.
    return ReplyNode(
      pk = pk,
      commentDescription = commentDescription,
      createdDate = createdDate,
      id = id!!,
      user = user!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyNode) {
    writer.name("pk")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)

    writer.name("commentDescription")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)

    writer.name("createdDate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("user")
    UserDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.user)
  }

  /**
   * Index positions here drive the when branches: pk is 0, user is 4.
   */
  val RESPONSE_NAMES: List<String> = listOf("pk", "commentDescription", "createdDate", "id", "user")
}
