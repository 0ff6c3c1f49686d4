package com.i69.data.remote.api;

import com.i69.data.models.LanguageNewModel;
import com.i69.data.remote.responses.ImageResult;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Retrofit REST endpoints, called as suspend functions through the trailing Continuation.
 */
public interface Api {
    @GET("/api")
    Object getLanguages(
            Continuation<? super Response<LanguageNewModel>> continuation
    );

    /**
     * Multipart upload: userId fills the path segment, and the photo and type fields travel as
     * separate parts.
     */
    @POST("/api/user/{userId}/photo/")
    @Multipart
    Object uploadImage(
            @Header("Authorization") String token,
            @Path("userId") String userId,
            @Part MultipartBody.Part photo,
            @Part("type") RequestBody type,
            Continuation<? super Response<ImageResult>> continuation
    );
}
