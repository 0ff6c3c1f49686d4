/*
 * Describes a GraphQL mutation that requests a follow of the user with the given id and returns
 * the resulting follow record. serializeVariables writes userId as the $userId variable, which the
 * document declares as ID! but which is sent through StringAdapter as a plain string. document()
 * gives the operation text, and UserFollowAdapter, wrapped by obj(), parses the reply into Data,
 * then UserFollow, then ProfileFollow with its Follower and Following.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserFollowAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserFollowMutation(val userId: String) : Mutation<UserFollowMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "026190ed3a4cfaf42f94ff60f306d9bca36d817bf7a2aeadfc3a6a5eca265a98"

    override fun name(): String = "UserFollow"

    override fun document(): String = "mutation UserFollow(\$userId: ID!) { userFollow(userId: \$userId) { profileFollow { id follower { id username email } following { id username email } createdAt } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        // Because the ID! variable is carried as a JSON string here, userId is written unchanged.
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<Data> = UserFollowAdapter.obj()

    data class Data(
            val userFollow: UserFollow?
    ) : Mutation.Data

    data class UserFollow(val profileFollow: ProfileFollow?)

    /**
     * follower, following and createdAt are non-null, unlike the nullable wrappers above.
     * createdAt is typed Any, so it holds whatever value the adapter produces.
     */
    data class ProfileFollow(
            val id: String,
            val follower: Follower,
            val following: Following,
            val createdAt: Any)

    /**
     * Follower and Following have identical fields but are separate classes, so data-class
     * equality never matches a Follower against a Following.
     */
    data class Follower(
            val id: String?,
            val username: String?,
            val email: String?
    )

    data class Following(
            val id: String?,
            val username: String?,
            val email: String?
    )
}
