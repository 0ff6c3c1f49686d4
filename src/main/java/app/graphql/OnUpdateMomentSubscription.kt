/*
 * Describes a GraphQL subscription that streams moment updates, each with the users who liked it
 * and the moment with its author. serializeVariables writes the two string variables under the
 * names that document() declares. The adapter from adapter() maps each pushed payload onto the
 * nested classes below, which follow the selection set field for field.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnUpdateMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

data class OnUpdateMomentSubscription(
    val moderatorId: String,
    val token: String
): Subscription<OnUpdateMomentSubscription.Data> {

    // The moderator id is always sent empty
    constructor(token: String) : this("", token)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    override fun id(): String = "045e8155eb244bda8b94df4658b063f16d5f9dddc706ff1e1c89797134c78e60"

    override fun name(): String  = "OnUpdateMoment"

    override fun adapter(): Adapter<Data> = OnUpdateMomentAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The written keys must match $moderatorId and $token in document() exactly. Both are
        // declared String!, so neither may be null.
        writer.name("moderatorId")
        StringAdapter.toJson(writer, customScalarAdapters, moderatorId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    override fun document(): String {
        return "subscription OnUpdateMoment(${'$'}moderatorId: String!, ${'$'}token: String!) { onUpdateMoment(moderatorId: ${'$'}moderatorId, token: ${'$'}token) { id likedByUsersList { username id email fullName giftCoins purchaseCoins gender avatar { id url user } } moment { pk comment createdDate publishAt file id like momentDescription momentDescriptionPaginated user { id email fullName username gender email avatar { url id user } onesignalPlayerId avatarPhotos { url id user } } } } }"
    }

    data class Data(
        val onUpdateMoment: OnUpdateMoment?,
    ) : Subscription.Data

    /**
     * likedByUsersList is never null, but its entries may be, so callers must skip null elements.
     * id and moment may each be null.
     */
    data class OnUpdateMoment(
        val id: String?,
        val likedByUsersList: List<LikedByUsersList?>,
        val moment: Moment?,
    )

    /**
     * id is typed Any, so its runtime type depends on the adapter and callers must cast it. The
     * two coin counts are non-null Int.
     */
    data class LikedByUsersList(
        val username: String,
        val id: Any,
        val email: String,
        val fullName: String,
        val giftCoins: Int,
        val purchaseCoins: Int,
        val gender: UserGender?,
        val avatar: Avatar?,
    )

    data class Avatar(
        val id: String,
        val url: String?,
        val user: String?,
    )

    /**
     * createdDate is Any and never null, while publishAt may be null. momentDescriptionPaginated
     * may be null as a whole and per entry.
     */
    data class Moment(
        val pk: Int?,
        val comment: Int?,
        val createdDate: Any,
        val publishAt: Any?,
        val file: String?,
        val id: String,
        val like: Int?,
        val momentDescription: String,
        val momentDescriptionPaginated: List<String?>?,
        val user: User?,
    )

    data class User(
        val id: Any,
        val email: String,
        val fullName: String,
        val username: String,
        val gender: UserGender?,
        val avatar: Avatar1?,
        val onesignalPlayerId: String?,
        val avatarPhotos: List<AvatarPhoto>,
    )

    /**
     * Avatar1 and AvatarPhoto hold the same three fields but are distinct types. One serves
     * user.avatar and the other each entry of user.avatarPhotos, so a value of one cannot be
     * passed where the other is expected.
     */
    data class Avatar1(
        val url: String?,
        val id: String,
        val user: String?,
    )

    data class AvatarPhoto(
        val url: String?,
        val id: String,
        val user: String?,
    )
}
