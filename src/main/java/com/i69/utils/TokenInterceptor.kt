/*
 * An OkHttp interceptor that rebuilds each request through newBuilder, since requests are
 * immutable, and proceeds down the chain with the rebuilt one.
 */
package com.i69.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the request's Authorization header to `Token <token>`, replacing any earlier value.
 */
class TokenInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Token $token")
            .build()
        return chain.proceed(request)
    }
}
