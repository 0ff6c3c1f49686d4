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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        viewModelScope.launch(Dispatchers.IO) {
            userDetailsRepository.loadCurrentUser(userId, token)?.let { currentUser.postValue(it) }
        }
        return currentUser
    }

    // used by search: the user's own settings on the server (location)
    val userRepository: UserUpdateRepository
        get() = userUpdateRepository
}
