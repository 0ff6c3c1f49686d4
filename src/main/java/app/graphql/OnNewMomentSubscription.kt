/*
 * Models the OnNewMoment GraphQL subscription for the Apollo Kotlin runtime. It holds the two
 * string variables and returns the fixed operation id, text and name through the Subscription
 * methods. serializeVariables writes the variables as JSON. Each payload the server pushes is read
 * by the adapter from OnNewMomentAdapter into Data, which nests OnNewMoment, Moment, User and the
 * avatar types the same way the selection set does in the document string.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.OnNewMomentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

/**
 * token has no default, so every caller must supply it, while moderatorId may be left out of the
 * constructor.
 */
data class OnNewMomentSubscription(
    val moderatorId: String = "",
    val token: String
) : Subscription<OnNewMomentSubscription.Data> {
    companion object {
        const val OPERATION_ID: String = "930f4ce185b3a68fb3a57d6621868c3a98663756518da8e504fcdffed31462bc"
        /**
         * Both variables are declared non-null String!, so serializeVariables must write both,
         * spelled exactly as here.
         */
        const val OPERATION_DOCUMENT: String = "subscription OnNewMoment(\$moderatorId: String!, \$token: String!) { onNewMoment(moderatorId: \$moderatorId, token: \$token) { moment { pk comment createdDate publishAt file id like momentDescription momentDescriptionPaginated user { id email fullName username gender email avatar { url id user } onesignalPlayerId avatarPhotos { url id user } } } } }"
        const val OPERATION_NAME: String = "OnNewMoment"
    }

    /**
     * The root field is named "data" and typed as the Subscription object, which is where Data's
     * fields are read from.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Variables are written in the order the document declares them, each as a name followed by
     * its value through the same StringAdapter adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("moderatorId")
        StringAdapter.toJson(writer, customScalarAdapters, moderatorId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    /**
     * The returned adapter must build Data in the shape declared below, so a change to the
     * document needs matching changes to these classes and to OnNewMomentAdapter.
     */
    override fun adapter(): Adapter<Data> = OnNewMomentAdapter.obj()

    data class Data(
        val onNewMoment: OnNewMoment?
    ) : Subscription.Data

    data class OnNewMoment(
        val moment: Moment?
    )

    /**
     * Fields typed Any carry scalars with no Kotlin type here, so callers must cast or convert
     * createdDate and publishAt themselves.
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
        val user: User?
    )

    /**
     * avatar may be null, but avatarPhotos is a non-null list of non-null items, so an empty list
     * stands for a user with no photos.
     */
    data class User(
        val id: Any,
        val email: String,
        val fullName: String,
        val username: String,
        val gender: UserGender?,
        val avatar: Avatar?,
        val onesignalPlayerId: String?,
        val avatarPhotos: List<AvatarPhoto>
    )

    data class Avatar(
        val url: String?,
        val id: String,
        val user: String?
    )

    data class AvatarPhoto(
        val url: String?,
        val id: String,
        val user: String?
    )
}
