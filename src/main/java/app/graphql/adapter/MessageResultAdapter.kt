/*
 * Maps the deleteUserMessages mutation payload to DeleteUserMessagesMutation.DeleteUserMessages
 * and back. Both fields are nullable, so fromJson never throws for a missing field: an absent
 * "message" or "success" simply stays null. toJson writes both names in a fixed order, message
 * then success, whatever order they were read in.
 */
package app.graphql.adapter

import app.graphql.DeleteUserMessagesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageResultAdapter : Adapter<DeleteUserMessagesMutation.DeleteUserMessages> {
    /**
     * Index 0 is "message" and index 1 is "success". These positions must match the when branches
     * in fromJson.
     */
    val RESPONSE_NAMES = listOf("message", "success")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteUserMessagesMutation.DeleteUserMessages {
        var message: String? = null
        var success: Boolean? = null
        // The reader must already be inside the object. This loop only consumes name/value pairs
        // and stops on any result other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"success": true} yields message = null and success = true.
        return DeleteUserMessagesMutation.DeleteUserMessages(
            message, success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteUserMessagesMutation.DeleteUserMessages
    ) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
