package com.i69.data.remote.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Every GraphQL request posts a raw string body to the root path.
 */
public interface GraphqlApi {
    @POST("/")
    Object callApi(
            @Header("Authorization") String token,
            @Body String requestBody,
            Continuation<? super Response<String>> continuation
    );
}
