/*
 * Both endpoints return Retrofit's Response, so callers can check the HTTP status before reading
 * the body. getLanguages sends no token, while uploadImage sends one as the Authorization header.
 */
package com.i69.data.remote.api

import com.i69.data.models.LanguageNewModel
import com.i69.data.remote.responses.ImageResult

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Retrofit REST endpoints, called as suspend functions.
 */
interface Api {
    /**
     * The leading slash makes the path start at the base URL's host, replacing any base path.
     */
    @GET("/api")
    suspend fun getLanguages(): Response<LanguageNewModel>

    /**
     * Multipart upload: userId fills the path segment, and the photo and type fields travel as
     * separate parts.
     */
    @POST("/api/user/{userId}/photo/")
    @Multipart
    suspend fun uploadImage(
            @Header("Authorization") token: String,
            @Path("userId") userId: String,
            @Part photo: MultipartBody.Part,
            @Part("type") type: RequestBody,
    ): Response<ImageResult>
}
