package com.i69.utils

import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody

sealed class ApiResult<T>(val statusCode: HttpStatusCode, val data: T?, val message: String?) {

    /**
     * An Error always has null data.
     */
    class Error<T>(code: HttpStatusCode, message: String = "") :
        ApiResult<T>(code, null, message)

    /**
     * T is erased, so this cast is not checked here and data holds body. A wrong T fails only
     * where data is read.
     */
    class Success2<T>(code: HttpStatusCode,body :ResponseBody) :
        ApiResult<T>(code, body as? T, null)


}
