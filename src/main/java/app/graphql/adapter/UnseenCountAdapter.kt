/*
 * Reads and writes the top-level Data of the notification count query, which holds one optional
 * integer, unseenCount.
 */
package app.graphql.adapter

import app.graphql.GetNotificationCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnseenCountAdapter: Adapter<GetNotificationCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationCountQuery.Data {
        var unseenCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableIntAdapter returns null for a JSON null. For {"unseenCount": 4} this
                // branch stores 4, and the next selectName call ends the loop.
                0 -> unseenCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty object {} never runs the loop body and returns Data with unseenCount null.
        return GetNotificationCountQuery.Data(unseenCount = unseenCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationCountQuery.Data) {
        writer.name("unseenCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.unseenCount)
    }

    val RESPONSE_NAMES = listOf("unseenCount")
}
