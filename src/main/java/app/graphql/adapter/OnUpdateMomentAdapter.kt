/*
 * Top-level data adapter for the update-moment subscription. It reads the single onUpdateMoment
 * field, hands the nested object to MomentLikesAdapter, and wraps the result in
 * OnUpdateMomentSubscription.Data. Writing follows the same path in reverse.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnUpdateMomentAdapter : Adapter<OnUpdateMomentSubscription.Data> {
    /**
     * Only this one name is selectable, so any selectName result other than 0 ends the read loop.
     */
    val RESPONSE_NAMES = listOf("onUpdateMoment")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnUpdateMomentSubscription.Data {
        var onUpdateMoment: OnUpdateMomentSubscription.OnUpdateMoment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without calling MomentLikesAdapter.
                // obj() handles the begin and end of the nested object.
                0 -> onUpdateMoment = MomentLikesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null onUpdateMoment gives Data(null).
        return OnUpdateMomentSubscription.Data(
            onUpdateMoment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateMomentSubscription.Data
    ) {
        writer.name("onUpdateMoment")
        // A null onUpdateMoment is written as JSON null through the nullable() layer.
        MomentLikesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onUpdateMoment)
    }
}
