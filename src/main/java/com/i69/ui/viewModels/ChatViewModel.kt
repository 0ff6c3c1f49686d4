package com.i69.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i69.data.models.User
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
) : ViewModel() {
    /** The signed-in user, fetched from the server (and stored) once asked for. */
    fun getCurrentUser(userId: String, token: String): LiveData<User> {
        val currentUser = MutableLiveData<User>()
        userDetailsRepository.getCurrentUser(viewModelScope, userId, token, currentUser)
        return currentUser
    }

    /** The shared current-user LiveData; [callApi] asks for a fresh fetch. */
    fun getCurrentUser(userId: String, token: String, callApi: Boolean): LiveData<User> =
        userDetailsRepository.getCurrentUser(viewModelScope, userId, token, callApi)
}
