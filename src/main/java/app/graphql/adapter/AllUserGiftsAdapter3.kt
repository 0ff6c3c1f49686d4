/*
 * Converts the response data of GetUserSendGiftQuery between JSON and its Data class. The only
 * field, the optional allUserGifts, is passed to EdgesAdapter for its object body.
 */
package app.graphql.adapter

import app.graphql.GetUserSendGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllUserGiftsAdapter3 : Adapter<GetUserSendGiftQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.Data {
        var allUserGifts: GetUserSendGiftQuery.AllUserGifts? = null
        while (true) {
            // selectName gives the key's index in RESPONSE_NAMES, and any other result ends the
            // loop, so the reader must already be inside the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allUserGifts = EdgesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetUserSendGiftQuery.Data(
            allUserGifts = allUserGifts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSendGiftQuery.Data) {
        writer.name("allUserGifts")
        // Through nullable(), a null allUserGifts is written as JSON null.
        EdgesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allUserGifts)
    }

    val RESPONSE_NAMES = listOf("allUserGifts")
}
