package com.i69.data.remote.repository

import androidx.lifecycle.MutableLiveData
import com.i69.data.models.User
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.getCurrentUserWithLiveDataBlock(
    repository: UserDetailsRepository,
    userId: String,
    token: String,
    currentUserLiveData: MutableLiveData<User>
) {
    val user = repository.loadCurrentUser(userId, token)
    user?.let {
         repository.currentUser = it
         repository.currentUserLiveData.postValue(it)
         // Posts to both the shared and the caller's LiveData so either observer sees the loaded
         // user.
         currentUserLiveData.postValue(repository.currentUser)
    }
}
