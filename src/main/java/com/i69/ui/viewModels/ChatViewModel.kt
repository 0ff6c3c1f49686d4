/*
 * Gives the main screens one view model over several repositories: the signed-in user, blocked
 * ids, live chat messages, room deletion, logout and gifts. Several user entry points are aliases
 * that all end in the repository's getCurrentUser. listenForMessages opens one GraphQL
 * subscription per room and pushes every new message into a single shared flow, which screens
 * collect through getMessageFlow. The coroutines run in viewModelScope, so they stop when the view
 * model is cleared.
 */
package com.i69.ui.viewModels

import androidx.lifecycle.LiveData
import callbacks.ActionCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.i69.data.models.User
import com.i69.data.models.ModelGifts
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.GiftsRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.data.models.DeleteChatRoom
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import android.content.Context
import app.graphql.Message
import app.graphql.OnNewMessageSubscription
import com.i69.utils.getSubscriptionClient
import kotlinx.coroutines.flow.catch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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
        // A new LiveData on each call, filled by the repository; unlike the callApi overload,
        // callers do not share it.
        val currentUser = MutableLiveData<User>()
        userDetailsRepository.getCurrentUser(viewModelScope, userId, token, currentUser)
        return currentUser
    }

    /** The shared current-user LiveData; [callApi] asks for a fresh fetch. */
    fun getCurrentUser(userId: String, token: String, callApi: Boolean): LiveData<User> =
        userDetailsRepository.getCurrentUser(viewModelScope, userId, token, callApi)
    // used by moments
    fun loadMoments(userId: String, token: String, callApi: Boolean) = getCurrentUser(userId, token, callApi)

    /** Loads the signed-in user again (after a block, its blocked list). */
    fun refreshUser(userId: String, token: String, callApi: Boolean) = getCurrentUser(userId, token, callApi)

    /** The signed-in user for the coin-metered chat; [refresh] fetches the balance again. */
    fun loadChat(userId: String, token: String, refresh: Boolean): LiveData<User> = getCurrentUser(userId, token, refresh)

    /** Users blocked from a chat in this session. */
    val blockedUserIds = MutableLiveData<Set<String>>(emptySet())

    fun setBlocked(userId: String, token: String, blocked: Boolean) {
        // The set is replaced rather than mutated, so observers get a new value; adding an id that
        // is present or removing one that is absent keeps the same contents, e.g. {a} plus a stays
        // {a}.
        blockedUserIds.value = if (blocked) blockedUserIds.value.orEmpty() + userId else blockedUserIds.value.orEmpty() - userId
    }

    /**
     * No replay and no buffer: emit waits for active collectors, and a message emitted while none
     * collect is dropped.
     */
    private val messageFlow = MutableSharedFlow<Message?>()

    /** New chat messages for the messenger list and the shell. */
    fun getMessageFlow(): Flow<Message?> = messageFlow

    /** The rooms whose new messages come into the message flow. */
    private val listenedRooms = mutableSetOf<Int>()

    /** Each new message of the rooms [roomIds] (their subscriptions) goes into the message flow. */
    fun listenForMessages(context: Context, token: String, roomIds: List<Int>) {
        // Set.add returns false for a room already present, so each room gets one subscription
        // even when it repeats in roomIds or across calls.
        roomIds.filter { listenedRooms.add(it) }.forEach { roomId ->
            viewModelScope.launch {
                // A subscription error ends that room's flow and removes the room from
                // listenedRooms, so a later call subscribes to it again.
                getSubscriptionClient(context, token).subscription(OnNewMessageSubscription(roomId, token)).toFlow()
                    .catch { listenedRooms.remove(roomId) }
                    .collect { response ->
                        response.data?.onNewMessage?.message?.let {
                            // A null sender id becomes an empty string and the timestamp is turned
                            // into its string form; the other empty fields are not taken from the
                            // reply.
                            messageFlow.emit(Message(it.id, "", it.roomId.id, it.userId.id.orEmpty(), it.content,
                                it.messageType.rawValue, it.timestamp.toString(), ""))
                        }
                    }
            }
        }
    }

    /** Deletes the room on the server and hands the reply to [callback] on the main thread. */
    fun deleteChat(
        roomId: Int,
        token: String,
        callback: (ApiResult<ResponseBody<DeleteChatRoom>>) -> Unit
    ) {
        viewModelScope.launch {
            // If the view model is cleared before the reply arrives, the coroutine is cancelled
            // and the callback never runs.
            callback.invoke(userDetailsRepository.deleteChatRoom(token, roomId))
        }
    }

    /** The user's own settings on the server (language, location, push token). */
    val repository: UserUpdateRepository
        get() = userUpdateRepository
    // used by settings
    val userRepository: UserUpdateRepository
        get() = userUpdateRepository

    /** Signs the user out on the server (the push ids), then runs [callback]. */
    fun logout(userId: String, token: String, callback: ActionCallback) {
        // The callback runs on an IO thread, so any UI work inside it has to switch to the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The server sign-out completes before the callback runs.
            userDetailsRepository.logOut(userId, token)
            callback()
        }
    }

    /** The real gifts catalogue (the real gifts tab). */
    fun getRealGifts(token: String): LiveData<ArrayList<ModelGifts.Data.AllRealGift>> =
        giftsRepository.getRealGifts(viewModelScope, token)

    /** The account deletion itself runs in [callback] (SettingsFragment's launchDeleteAccount). */
    fun deleteProfile(userId: String, token: String, callback: () -> Unit) = callback()
}
