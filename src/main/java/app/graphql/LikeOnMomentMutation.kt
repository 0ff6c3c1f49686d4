/*
 * Sends a mutation that likes one moment by its id and reads back the created like. The result
 * includes the moment's pk, id, like and comment values and its paginated description, plus the
 * liking user. momentId is the only variable. LikeMomentResponseAdapter turns the response into
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.LikeMomentResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LikeOnMomentMutation(val momentId: String) : Mutation<LikeOnMomentMutation.Data> {
    data class Data(
        val likeMoment: LikeMoment?
    ) : Mutation.Data

    data class LikeMoment(
        val like: Like?
    )

    data class Like(
        val id: String,
        val momemt: Momemt,
        val user: User
    )

    data class Momemt(
        val pk: Int?,
        val id: String,
        val like: Int?,
        val comment: Int?,
        val momentDescriptionPaginated: List<String?>?
    )

    data class User(
        val id: String?,
        val username: String?,
        val email: String?
    )

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = "8fa5f3948997a1264e185b8aa14f891c8f58c224d1422c45e7eea373761edcda"

    override fun document(): String = "mutation LikeOnMoment(\$momentId: ID!) { likeMoment(momentId: \$momentId) { like { id momemt { pk id like comment momentDescriptionPaginated } user { id username email } } } }"

    override fun name(): String = "LikeOnMoment"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name is written first because the JsonWriter pairs it with the next value written.
        writer.name("momentId")
        // The non-null string adapter is used because the document declares momentId as ID!.
        StringAdapter.toJson(writer, customScalarAdapters, momentId)
    }

    override fun adapter(): Adapter<Data> = LikeMomentResponseAdapter.obj()
}
