/*
 * Maps the top-level data of DeleteStoryMutation to and from JSON. Its one optional field,
 * deleteStory, holds a nested object that SuccessAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql.DeleteStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object DeleteStoryDataAdapter : Adapter<DeleteStoryMutation.Data> {
  val responseNames  = listOf<String>(
    "deleteStory"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteStoryMutation.Data {
    var deleteStory: DeleteStoryMutation.DeleteStory? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // obj() makes SuccessAdapter handle the surrounding JSON object, and nullable() turns a
        // JSON null into null. If the key is absent, deleteStory also stays null instead of
        // failing.
        0 -> deleteStory = SuccessAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteStoryMutation.Data(
      deleteStory = deleteStory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteStoryMutation.Data
  ) {
    writer.name("deleteStory")
    // Uses the same wrapper chain as fromJson, so a null deleteStory is written as JSON null.
    SuccessAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteStory)
  }
}
