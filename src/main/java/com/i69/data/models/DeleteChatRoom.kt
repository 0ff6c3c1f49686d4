/*
 * Holds an optional message string, which is null when none is given.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class DeleteChatRoom(
    val message: String? = null
)
