/*
 * Reads and writes the data of the private-photos decision mutation, whose single nullable field,
 * privatePhotoDecision, is handled by SuccessAdapter3. fromJson works inside an object the caller
 * has opened, and toJson emits only that name/value pair.
 */
package app.graphql.adapter

import app.graphql.PrivatePhotosDecisionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PrivatePhotoDecisionAdapter : Adapter<PrivatePhotosDecisionMutation.Data> {

    val fieldNames = listOf("privatePhotoDecision")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivatePhotosDecisionMutation.Data {
        var data: PrivatePhotosDecisionMutation.PrivatePhotoDecision? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> data = SuccessAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The field is optional, so a response without privatePhotoDecision produces Data holding
        // null rather than an error.
        return PrivatePhotosDecisionMutation.Data(data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivatePhotosDecisionMutation.Data) {
        writer.name("privatePhotoDecision")
        SuccessAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.privatePhotoDecision)
    }
}
