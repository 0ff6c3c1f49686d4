/*
 * Gson-mapped user record whose equality and hash cover all five fields, including the private
 * username and email that callers cannot read.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.i69.data.models.UserAvatar

class UserWithAvatar {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("username")
    private val username: String = ""

    @SerializedName("fullName")
    val fullName: String = ""

    @SerializedName("email")
    private val email: String = ""

    @SerializedName("avatar")
    val avatar: UserAvatar? = null

    /**
     * Two instances with the same id but different emails are unequal, because every field is
     * compared and avatar uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserWithAvatar) return false
        if (id != other.id) return false
        if (username != other.username) return false
        if (fullName != other.fullName) return false
        if (email != other.email) return false
        if (avatar != other.avatar) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them, so equal objects hash
     * alike; a null avatar adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + username.hashCode()
        result = result * 31 + fullName.hashCode()
        result = result * 31 + email.hashCode()
        return result * 31 + (avatar?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UserWithAvatar(id=$id, username=$username, fullName=$fullName, email=$email, avatar=$avatar)"
}
