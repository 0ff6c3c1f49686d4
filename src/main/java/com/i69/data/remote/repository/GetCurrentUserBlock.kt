package com.i69.data.remote.repository

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.getCurrentUserBlock(
    repository: UserDetailsRepository,
    userId: String,
    token: String
) {
    val user = repository.loadCurrentUser(userId, token)
    // A null user leaves the cached user and LiveData untouched.
    user?.let {
        repository.currentUser = it
        repository.currentUserLiveData.postValue(it)
    }
}
