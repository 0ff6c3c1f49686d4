package com.i69.data.remote.responses

import androidx.annotation.Keep

/**
 * One GraphQL reply: the operation's data, or the first error's message.
 */
@Keep
data class ResponseBody<T>(
    val data: T?,
    val errorMessage: String?
)
