/*
 * An OkHttp interceptor: it builds a copy of each request with the header appended and sends that
 * on; addHeader keeps any Authorization header already present beside the new one.
 */
package com.i69.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's token to every request as `Authorization: Token <token>`.
 */
class AuthInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Token $token")
            .build()
        return chain.proceed(request)
    }
}
