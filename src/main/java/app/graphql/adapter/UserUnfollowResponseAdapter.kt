package app.graphql.adapter

import app.graphql.UserUnfollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response data of the user-unfollow mutation, where the result object is nullable.
 */
object UserUnfollowResponseAdapter : Adapter<UserUnfollowMutation.UserUnfollowMutationData> {
    val RESPONSE_NAMES = listOf("userUnfollow")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUnfollowMutation.UserUnfollowMutationData {
        var userUnfollow: UserUnfollowMutation.UserUnfollowResult? = null
        // The loop exits on the first key other than "userUnfollow", leaving userUnfollow null if
        // the key never appeared.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            userUnfollow = Adapters.nullable(Adapters.obj(UserUnfollowResultAdapter))
                .fromJson(reader, customScalarAdapters)
        }
        return UserUnfollowMutation.UserUnfollowMutationData(userUnfollow)
    }

    /**
     * A null userUnfollow is still written under its name, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserUnfollowMutation.UserUnfollowMutationData) {
        writer.name("userUnfollow")
        Adapters.nullable(Adapters.obj(UserUnfollowResultAdapter))
            .toJson(writer, customScalarAdapters, value.userUnfollow)
    }
}
