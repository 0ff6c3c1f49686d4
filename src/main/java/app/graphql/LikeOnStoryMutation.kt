package app.graphql

import a8.e_2
import app.graphql.adapter.GenericLikeDataAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2

class LikeOnStoryMutation(
    val objectId: Int,
    val objectType: String,
) : p_2<LikeOnStoryMutation.LikeOnStoryData> {

    companion object {
        const val OPERATION_ID: String =
            "5b5763ea8d60217878588e61c7a61c5834cf02a548ff6bfc3bbf81c85995fd9b"
        /**
         * The ${"$"} form puts a literal dollar sign before each variable name, so the text reads
         * $objectId rather than starting a string template.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation LikeOnStory(${"$"}objectId: Int!, ${"$"}objectType: String!) { genericLike(objectId: ${"$"}objectId, objectType: ${"$"}objectType) { genericLike { id objectId pk user { fullName avatar { id url } avatarIndex avatarPhotos { url id } } } } }"
        const val OPERATION_NAME: String = "LikeOnStory"
    }

    override fun a(): r_2<LikeOnStoryData> = b_2.c(GenericLikeDataAdapter)

    override fun b(): String = OPERATION_DOCUMENT

    /**
     * Keys must match the variable names declared in OPERATION_DOCUMENT; objectId goes through the
     * Int adapter b_2.b and objectType through the String adapter b_2.a.
     */
    override fun c(writer: e_2, customScalarAdapters: i) {
        writer.G1("objectId")
        b_2.b.w(writer, customScalarAdapters, objectId)
        writer.G1("objectType")
        b_2.a.w(writer, customScalarAdapters, objectType)
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Two mutations are equal when both arguments match, in line with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeOnStoryMutation) return false

        return objectId == other.objectId &&
            objectType == other.objectType
    }

    /**
     * Standard 31-multiplier combination over the same fields equals compares, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = objectId.hashCode()

        result = 31 * result + objectType.hashCode()
        return result
    }

    override fun toString(): String = "LikeOnStoryMutation(objectId=$objectId, objectType=$objectType)"

    data class LikeOnStoryData(
        val genericLike: LikeOnStoryGenericLike?,
    ) : s_2.a_2 {
        override fun toString(): String = "Data(genericLike=$genericLike)"
    }

    data class LikeOnStoryGenericLike(
        val genericLike: LikeOnStoryGenericLikeItem?,
    ) {
        override fun toString(): String = "GenericLike(genericLike=$genericLike)"
    }

    /**
     * Non-null fields here (id, objectId, user) are the ones the response document marks as
     * required; pk may be absent.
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
     * avatarPhotos may be null as a whole, while each photo that is present carries a non-null id.
     */
    data class LikeOnStoryUser(
        val fullName: String?,
        val avatar: LikeOnStoryAvatar?,
        val avatarIndex: Int,
        val avatarPhotos: List<LikeOnStoryAvatarPhoto>?,
    ) {
        override fun toString(): String =
            "User(fullName=$fullName, avatar=$avatar, avatarIndex=$avatarIndex, avatarPhotos=$avatarPhotos)"
    }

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
