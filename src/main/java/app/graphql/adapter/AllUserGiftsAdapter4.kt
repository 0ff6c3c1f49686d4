/*
 * Converts the top-level result of the sent-gifts query between JSON and GetSentGiftsQuery.Data.
 * Its single "allUserGifts" field is read and written through EdgesAdapter3, wrapped so that it
 * can be a nullable nested object.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AllUserGiftsAdapter4 : Adapter<GetSentGiftsQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so 0 means
     * "allUserGifts".
     */
    val RESPONSE_NAMES = listOf("allUserGifts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Data {
        var allUserGifts: GetSentGiftsQuery.AllUserGifts? = null
        // Loops until selectName reports that no further listed name remains in the object. A
        // response without the field leaves allUserGifts null, and Data is still built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allUserGifts = EdgesAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSentGiftsQuery.Data(
            allUserGifts = allUserGifts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.Data) {
        writer.name("allUserGifts")
        EdgesAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.allUserGifts)
    }
}
