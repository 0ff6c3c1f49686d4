/*
 * The reply comes back as raw text. Retrofit leaves out the Authorization header when token is
 * null.
 */
package com.i69.data.remote.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import retrofit2.Response

/**
 * Every GraphQL request posts a raw string body to the root path.
 */
interface GraphqlApi {
    @POST("/")
    suspend fun callApi(
            @Header("Authorization") token: String?,
            @Body body: String,
    ): Response<String>
}
