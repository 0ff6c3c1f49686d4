/*
 * Wraps user-detail repository calls in viewModelScope coroutines: a chat room deletion result
 * goes back through a callback, story scheduling reports nothing, and the language lookup is a
 * suspend call.
 */
package com.i69.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Upload
import com.i69.data.models.DeleteChatRoom
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for current collectors, and the signal is lost when
     * none are collecting.
     */
    val adapterFlow = MutableSharedFlow<Boolean>()

    fun updateAdapterFlow() {
        viewModelScope.launch {
            adapterFlow.emit(true)
        }
    }

    fun scheduleStory(
        file: Upload,
        publishAt: String,
        token: String,
    ) {
        viewModelScope.launch {
            userDetailsRepository.scheduleStory(
                file, publishAt, token,
            )
        }
    }

    fun deleteChatRoom(
        roomId: Int,
        token: String,
        callback: (ApiResult<ResponseBody<DeleteChatRoom>>) -> Unit
    ) {
        viewModelScope.launch {
            val response = userDetailsRepository.deleteChatRoom(
                token,
                roomId,
            )
            callback.invoke(response)
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; both arguments are passed as null and only
     * data is returned.
     */
    suspend fun getLanguage() = userDetailsRepository.fetchLanguage(null, null).data
}
