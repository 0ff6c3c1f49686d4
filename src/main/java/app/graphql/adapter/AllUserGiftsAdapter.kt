/*
 * Maps the top-level result of GetUserReceiveGiftQuery between JSON and its Data class, which
 * holds one optional field, allUserGifts. StoryEdgesAdapter, wrapped with obj() and nullable(),
 * handles the nested object. Both methods work inside a JSON object that the caller has already
 * opened.
 */
package app.graphql.adapter

import app.graphql.GetUserReceiveGiftQuery
import app.graphql.GetUserReceiveGiftQuery.AllUserGifts
import app.graphql.GetUserReceiveGiftQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllUserGiftsAdapter : Adapter<GetUserReceiveGiftQuery.Data> {
  val RESPONSE_NAMES = listOf("allUserGifts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var allUserGifts: GetUserReceiveGiftQuery.AllUserGifts? = null

    // Index 0 stores allUserGifts, and any other selectName result ends the loop. A repeated key
    // overwrites the earlier value, and an absent key leaves the field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> allUserGifts = StoryEdgesAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      allUserGifts = allUserGifts
    )
  }

  /**
   * The key is always written, so an input of {} reads as Data(null) and writes back as
   * {"allUserGifts": null}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("allUserGifts")
    StoryEdgesAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.allUserGifts)
  }
}
