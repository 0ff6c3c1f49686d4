package com.i69.utils

import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody

sealed class ApiResult<T>(val statusCode: HttpStatusCode, val data: T?, val message: String?) {

    val payload: T?
        get() = data

    class Success<T>(code: HttpStatusCode, body: T) :
        ApiResult<T>(code, body, null)

    /**
     * An Error always has null data.
     */
    class Error<T>(code: HttpStatusCode, message: String = "") :
        ApiResult<T>(code, null, message)

    /**
     * T is erased, so this cast is not checked here and data holds body. A wrong T fails only
     * where data is read.
     */
    class Success2<T>(code: HttpStatusCode,body :ResponseBody<*>) :
        ApiResult<T>(code, body as? T, null)


}

/**
 * Runs one API call; a call that throws comes back as an INTERNAL_SERVER_ERROR with the exception's
 * text.
 */
suspend fun <T> wrapApiResponse(call: suspend () -> ApiResult<T>): ApiResult<T> =
    try {
        call()
    } catch (ex: Exception) {
        ex.printStackTrace()
        ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, ex.toString())
    }
