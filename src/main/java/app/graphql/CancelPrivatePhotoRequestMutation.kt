/*
 * Describes the CancelPrivatePhotoRequest GraphQL mutation for an Apollo client. The client sends
 * the text from document() with the variables written by serializeVariables, then parses the
 * reply's data through the adapter from adapter() into Data. As a data class, two instances with
 * the same userId are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CancelPrivatePhotoMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CancelPrivatePhotoRequestMutation(val userId: String): Mutation<CancelPrivatePhotoRequestMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String {
        return "7699b5570f473be6ab00f2af765d43211e9a4bde0550f3c29ee5d3b18351d3ce"
    }
    override fun name(): String {
        return "CancelPrivatePhotoRequest"
    }
    override fun document(): String {
        // The $userId name in this text must match the key written by serializeVariables. The
        // selected message field is the one that CancelPrivatePhotoRequest holds.
        return "mutation CancelPrivatePhotoRequest(\$userId: String!) { cancelPrivatePhotoRequest(userId: \$userId) { message } }"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
    }
    override fun adapter(): Adapter<Data> {
        return CancelPrivatePhotoMutationAdapter.obj()
    }

    data class CancelPrivatePhotoRequest(
        val message: String?
    )

    /**
     * In the Kotlin types, both cancelPrivatePhotoRequest and its message may be null.
     */
    data class Data(val cancelPrivatePhotoRequest: CancelPrivatePhotoRequest?): Mutation.Data
}
