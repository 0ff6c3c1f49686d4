package com.i69.data.remote.repository

import com.i69.data.remote.api.GraphqlApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gifts; the chat screens' view model holds it.
 */
@Singleton
class GiftsRepository @Inject constructor(private val graphqlApi: GraphqlApi)
