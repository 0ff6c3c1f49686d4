package com.i69.data.remote.repository

import com.i69.data.models.SocialAuth
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sign-in; AuthViewModel holds it.
 */
@Singleton
class LoginRepository @Inject constructor(private val graphqlApi: GraphqlApi) {

    /** Signs in with a provider's access token; the backend makes the account on first sign-in. */
    suspend fun socialAuth(accessToken: String, provider: String, email: String?, name: String?): ApiResult<ResponseBody<SocialAuth>> =
        graphqlApi.callQuery(
            null,
            "mutation {socialAuth(accessToken: ${JSONObject.quote(accessToken)}, provider: ${JSONObject.quote(provider)}, " +
                    "email: ${JSONObject.quote(email ?: "")}, name: ${JSONObject.quote(name ?: "")}) {id token email username isNew}}",
            "socialAuth", SocialAuth::class.java
        )
}
