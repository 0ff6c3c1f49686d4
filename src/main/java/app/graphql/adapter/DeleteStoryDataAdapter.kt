package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.DeleteStoryMutation

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object DeleteStoryDataAdapter : Adapter<DeleteStoryMutation.DeleteStoryData> {
  val responseNames  = listOf<String>(
    "deleteStory"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteStoryMutation.DeleteStoryData {
    var deleteStory: DeleteStoryMutation.DeleteStoryResult? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The field may be null; when present it is read by SuccessAdapter.
        0 -> deleteStory = b_2.b(b_2.c(SuccessAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves deleteStory null instead of throwing.
    return DeleteStoryMutation.DeleteStoryData(
      deleteStory = deleteStory
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteStoryMutation.DeleteStoryData
  ) {
    writer.G1("deleteStory")
    // Same chain as fromJson, so a null result is written as null.
    b_2.b(b_2.c(SuccessAdapter)).toJson(writer, customScalarAdapters, value.deleteStory)
  }
}
