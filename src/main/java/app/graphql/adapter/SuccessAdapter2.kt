/*
 * Maps the deleteComment mutation result to CommentDeleteMutation.DeleteComment. The id is read as
 * a nullable integer and success as a nullable string. Both may be absent or null, and neither
 * makes fromJson throw.
 */
package app.graphql.adapter

import app.graphql.CommentDeleteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter2 : Adapter<CommentDeleteMutation.DeleteComment> {
    val RESPONSE_NAMES = listOf("id", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentDeleteMutation.DeleteComment {
        var id: Int? = null
        var success: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Here id is an Int, unlike the string ids read by the other adapters in this
                // package.
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // success is typed as String, so it is stored as text and not as a Boolean.
                1 -> success = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty object gives DeleteComment(null, null).
        return CommentDeleteMutation.DeleteComment(
            id, success
        )
    }

    /**
     * The fields are written in the fixed order id, success, with JSON null standing in for absent
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentDeleteMutation.DeleteComment) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("success")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
