package com.i69.ui.viewModels

import androidx.lifecycle.ViewModel
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.GiftsRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.UserUpdateRepository
import javax.inject.Inject

/**
 * The main screens' shared view model: the user, chat, coins and gifts.
 */
class ChatViewModel @Inject constructor(
    val appRepository: AppRepository,
    val userDetailsRepository: UserDetailsRepository,
    val userUpdateRepository: UserUpdateRepository,
    val coinRepository: CoinRepository,
    val giftsRepository: GiftsRepository,
    val graphqlApi: GraphqlApi
) : ViewModel()
