/*
 * Holds one result with a status, optional data, a numeric code that defaults to 0 and an optional
 * message. createError builds the error form, which carries no data.
 */
package com.i69.db

import androidx.annotation.Keep

import com.i69.utils.Status

@Keep
data class DBResource<ResultType>(
    var status: Status,
    var data: ResultType? = null,
    var retrofitAPICode: Int = 0,
    var errorMessage: String? = null
) {
    companion object {
        fun <T> createError(httpErrorCode: Int, errorMsg: String?): DBResource<T> {
            return DBResource<T>(
                Status.ERROR,
                null,
                httpErrorCode,
                errorMsg
            )
        }
    }
}
