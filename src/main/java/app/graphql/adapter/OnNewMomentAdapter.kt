/*
 * Converts OnNewMomentSubscription.Data to and from JSON. Its only field, onNewMoment, is a
 * nullable object handled by MomentDataAdapter.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnNewMomentAdapter : Adapter<OnNewMomentSubscription.Data> {

    /**
     * Index 0 of this list is the only branch the reading loop handles.
     */
    val RESPONSE_NAMES = listOf("onNewMoment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMomentSubscription.Data {
        var onNewMoment: OnNewMomentSubscription.OnNewMoment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null onNewMoment instead of calling
                // MomentDataAdapter.
                0 -> onNewMoment = MomentDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing onNewMoment is not an error: the variable stays null and Data is built with
        // it.
        return OnNewMomentSubscription.Data(
            onNewMoment = onNewMoment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMomentSubscription.Data) {
        writer.name("onNewMoment")
        // A null onNewMoment is written as a JSON null under the same name.
        MomentDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onNewMoment)
    }
}
