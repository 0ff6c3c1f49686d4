/*
 * Holds a user record whose id is typed Any, so readers must cast it, and whose name mirrors
 * fullName.
 */
package com.i69.data.models

import androidx.annotation.Keep
import com.i69.type.UserGender

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class User2(
    val id: Any,
    val email: String,
    val fullName: String,
    val username: String,
    val gender: UserGender?,
    val avatar: Avatar?,
    val onesignalPlayerId:String?,
    val avatarPhotos: List<AvatarPhoto>,
) {
    /** The name the likes lists show. */
    val name: String? get() = fullName
}
