/*
 * Converts GetReceivedGiftsQuery response data between JSON and GetReceivedGiftsQuery.Data, whose
 * one field, allUserGifts, may be null. Both reading and writing pass that field to
 * CommentListAdapter, wrapped by obj() to handle the object's braces and by nullable() to handle
 * JSON null.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllUserGiftsAdapter2 : Adapter<GetReceivedGiftsQuery.Data> {
    val RESPONSE_NAMES = listOf("allUserGifts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.Data {
        var allUserGifts: GetReceivedGiftsQuery.AllUserGifts? = null

        while (true) {
            // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
            // ends the loop, so an absent allUserGifts stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allUserGifts = CommentListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetReceivedGiftsQuery.Data(allUserGifts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.Data) {
        writer.name("allUserGifts")
        CommentListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allUserGifts)
    }
}
