/*
 * Converts the comment-on-moment mutation data between JSON and Data through its single
 * commentMoment field. fromJson reads that field through CommentWrapperAdapter, and toJson writes
 * it back through the same adapter chain, so both directions should keep using one chain.
 */
package app.graphql.adapter

import app.graphql.CommentOnMomentMutation
import app.graphql.CommentOnMomentMutation.CommentMoment
import app.graphql.CommentOnMomentMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentMomentAdapter2 : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "commentMoment"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var commentMoment: CommentOnMomentMutation.CommentMoment? = null
    while (true) {
      // Index 0 is commentMoment, and any other result from selectName ends the loop. If the key
      // never appears, commentMoment stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentMoment = CommentWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
    	commentMoment = commentMoment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("commentMoment")
    CommentWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentMoment)
  }
}
