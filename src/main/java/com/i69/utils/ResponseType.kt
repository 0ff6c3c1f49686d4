/*
 * Wraps a result with its status, optional data and message; success and loading carry no message,
 * error requires one, and each factory allows data to be null.
 */
package com.i69.utils

import androidx.annotation.Keep

@Keep
data class ResponseType<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun <T> success(data: T?): ResponseType<T> {
            return ResponseType(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, message: String): ResponseType<T> {
            return ResponseType(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): ResponseType<T> {
            return ResponseType(Status.LOADING, data, null)
        }
    }
}
