package app.graphql.adapter

import app.graphql.OnUpdatePrivateRequestSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Custom Apollo adapter for handling subscription data
 * Converts JSON data to [OnUpdatePrivateRequestSubscription.Data] objects
 */
object OnUpdatePrivateRequestAdapter : Adapter<OnUpdatePrivateRequestSubscription.Data> {

    /** Field name expected in the subscription data */
    val fieldNames = listOf("onUpdatePrivateRequest")

    /**
     * Parses JSON into subscription data object
     * @param reader The JSON reader input stream
     * @param customScalarAdapters Custom scalar adapters for type conversions
     * @return [OnUpdatePrivateRequestSubscription.Data] containing the parsed update status
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdatePrivateRequestSubscription.Data {
        // Stores the parsed update status (null if no data received)
        var onUpdatePrivateRequest: OnUpdatePrivateRequestSubscription.OnUpdatePrivateRequest? = null

        // Loop to parse each field in the JSON
        while (true) {
            // selectName returns the index of the current key in fieldNames, or -1 for an unlisted
            // key or the end of the object; any -1 ends parsing, so an unknown field stops reading
            // early instead of being skipped.
            when (reader.selectName(fieldNames)) {
                // When we find the "onUpdatePrivateRequest" field, parse it as a UserStatus object
                0 -> onUpdatePrivateRequest = UserStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // When no more fields to parse, return the data object
                else -> break
            }
        }
        // If the field never appeared, the data object is built with null, the same as an explicit
        // null value.
        return OnUpdatePrivateRequestSubscription.Data(onUpdatePrivateRequest)
    }

    /**
     * Converts subscription data to JSON
     * @param writer The JSON writer
     * @param customScalarAdapters Custom scalar adapters for type conversions
     * @param value The subscription data to convert to JSON
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdatePrivateRequestSubscription.Data) {
        // Write the field name first
        writer.name("onUpdatePrivateRequest")
        // Then write the actual data (handling null case)
        UserStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onUpdatePrivateRequest)
    }
}
