/*
 * Converts the top-level data of LikeOnMomentMutation between JSON and LikeOnMomentMutation.Data;
 * its single likeMoment field is delegated to LikeAdapter inside obj() and nullable() wrappers.
 */
package app.graphql.adapter

import app.graphql.LikeOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikeMomentResponseAdapter : Adapter<LikeOnMomentMutation.Data> {
    val RESPONSE_NAMES = listOf("likeMoment")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnMomentMutation.Data {
        var likeMoment: LikeOnMomentMutation.LikeMoment? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null likeMoment is accepted, so {"likeMoment": null} yields Data with
                // likeMoment null rather than an error. An absent key gives the same result.
                0 -> likeMoment = LikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LikeOnMomentMutation.Data(likeMoment = likeMoment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnMomentMutation.Data) {
        writer.name("likeMoment")
        LikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.likeMoment)
    }

}
