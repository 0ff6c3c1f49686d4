/*
 * Describes the GetUserData GraphQL query for the Apollo runtime. The id given at construction is
 * sent as the only variable, and the response is parsed into Data through the adapter that
 * adapter() returns. Data mirrors the selection in OPERATION_DOCUMENT: a user with an avatar url,
 * an avatarIndex and a list of avatar photo urls.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UserWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUserDataQuery(
    val id: String,
) : Query<GetUserDataQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = UserWrapperAdapter.obj()

    /**
     * Writes the id key with its string value, matching the $id: String! variable declared in
     * OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    data class Data(
        val user: User?,
    ) : Query.Data

    /**
     * avatarIndex is the only non-nullable field here. avatarPhotos may be null as a whole, and it
     * may also contain null entries, so callers must check both levels.
     */
    data class User(
        val avatar: Avatar?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto?>?,
    )

    data class Avatar(
        val url: String?,
    )

    data class AvatarPhoto(
        val url: String?,
    )

    companion object {
        const val OPERATION_ID: String =
            "88cdd15b5d5ea469e4c41840066b5a0459a8e4c590e438944e859bdc7bd89373"

        val OPERATION_DOCUMENT: String =
            "query GetUserData(${'$'}id: String!) { user(id: ${'$'}id) { avatar { url } avatarIndex avatarPhotos { url } } }"

        val OPERATION_NAME: String = "GetUserData"
    }
}
