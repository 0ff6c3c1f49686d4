/*
 * Describes a GraphQL mutation that likes an object identified by an Int id and a type string,
 * returning the created like with its user and avatar data. The runtime writes objectId and
 * objectType through serializeVariables, takes the text from document() or the id from id(), and
 * the adapter from adapter() builds the nested Data classes, which mirror the selection set level
 * by level. equals and hashCode use both arguments.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.GenericLikeDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * objectType is a free string passed unchanged; its accepted values are not checked here.
 */
class LikeOnStoryMutation(
    val objectId: Int,
    val objectType: String,
) : Mutation<LikeOnStoryMutation.Data> {

    companion object {
        const val OPERATION_ID: String =
            "5b5763ea8d60217878588e61c7a61c5834cf02a548ff6bfc3bbf81c85995fd9b"
        /**
         * The response nests genericLike twice, first the mutation field and then the like object
         * inside it, which is why Data holds LikeOnStoryGenericLike, which in turn holds
         * LikeOnStoryGenericLikeItem.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation LikeOnStory(${"$"}objectId: Int!, ${"$"}objectType: String!) { genericLike(objectId: ${"$"}objectId, objectType: ${"$"}objectType) { genericLike { id objectId pk user { fullName avatar { id url } avatarIndex avatarPhotos { url id } } } } }"
        const val OPERATION_NAME: String = "LikeOnStory"
    }

    override fun adapter(): Adapter<Data> = GenericLikeDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Keys must match the variable names declared in OPERATION_DOCUMENT; objectId goes through the
     * Int adapter IntAdapter and objectType through the String adapter StringAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("objectId")
        IntAdapter.toJson(writer, customScalarAdapters, objectId)
        writer.name("objectType")
        StringAdapter.toJson(writer, customScalarAdapters, objectType)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeOnStoryMutation) return false

        return objectId == other.objectId &&
            objectType == other.objectType
    }

    /**
     * Example: objectId 5 and objectType "a" (hash 97) give 31 * 5 + 97 = 252; large values wrap
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = objectId.hashCode()

        result = 31 * result + objectType.hashCode()
        return result
    }

    override fun toString(): String = "LikeOnStoryMutation(objectId=$objectId, objectType=$objectType)"

    data class Data(
        val genericLike: LikeOnStoryGenericLike?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(genericLike=$genericLike)"
    }

    data class LikeOnStoryGenericLike(
        val genericLike: LikeOnStoryGenericLikeItem?,
    ) {
        override fun toString(): String = "GenericLike(genericLike=$genericLike)"
    }

    /**
     * id, objectId and user are declared non-null; only pk may be null at this level.
     */
    data class LikeOnStoryGenericLikeItem(
        val id: String,
        val objectId: Int,
        val pk: Int?,
        val user: LikeOnStoryUser,
    ) {
        override fun toString(): String = "GenericLike1(id=$id, objectId=$objectId, pk=$pk, user=$user)"
    }

    /**
     * avatarIndex is a required Int, while avatarPhotos may be null as a whole and may also
     * contain null entries.
     */
    data class LikeOnStoryUser(
        val fullName: String?,
        val avatar: LikeOnStoryAvatar?,
        val avatarIndex: Int,
        val avatarPhotos: List<LikeOnStoryAvatarPhoto?>?,
    ) {
        override fun toString(): String =
            "User(fullName=$fullName, avatar=$avatar, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos)"
    }

    /**
     * id is required but url is nullable, here and in LikeOnStoryAvatarPhoto, whose fields come in
     * url-then-id order as in the document.
     */
    data class LikeOnStoryAvatar(
        val id: String,
        val url: String?,
    ) {
        override fun toString(): String = "Avatar(id=$id, url=$url)"
    }

    data class LikeOnStoryAvatarPhoto(
        val url: String?,
        val id: String,
    ) {
        override fun toString(): String = "AvatarPhoto(url=$url, id=$id)"
    }
}
