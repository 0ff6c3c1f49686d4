/*
 * Converts one Edge1 of the all-user-multi-stories query between JSON and Kotlin. The cursor is
 * read as a plain string, and the node is handed to CommentAdapter2, wrapped as a nullable object.
 * Neither method opens or closes the enclosing JSON object, so the caller must do that.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.Edge1
import app.graphql.GetAllUserMultiStoriesQuery.Node1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<Edge1> {
  val FIELD_NAMES = listOf("cursor", "node")
  /**
   * The loop stores each field by its index in FIELD_NAMES. It stops when selectName returns
   * anything other than 0 or 1, as it does at the end of the object. A repeated field overwrites
   * the earlier value, and a missing cursor makes cursor!! throw.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge1 {
    var cursor: String? = null
    var node: GetAllUserMultiStoriesQuery.Node1? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here leaves node null.
        1 -> node = CommentAdapter2
            .obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Edge1(
      cursor = cursor!!,
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Edge1
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    CommentAdapter2
      .obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.node)
  }
}
