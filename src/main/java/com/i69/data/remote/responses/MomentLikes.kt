package com.i69.data.remote.responses

import androidx.annotation.Keep
import com.i69.data.models.User2

/**
 * One like of a moment: the user who gave it.
 */
@Keep
data class MomentLikes(
    val user: User2
)
