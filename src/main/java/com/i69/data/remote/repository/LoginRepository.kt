package com.i69.data.remote.repository

import com.i69.data.remote.api.GraphqlApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sign-in; AuthViewModel holds it.
 */
@Singleton
class LoginRepository @Inject constructor(private val graphqlApi: GraphqlApi)
