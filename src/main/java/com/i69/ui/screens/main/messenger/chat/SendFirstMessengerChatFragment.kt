/*
 * Runs the screen for the first message to a user picked in the shared SearchViewModel, whose
 * selected user fills the header and names the chat partner. On submit, sendTextMessage creates a
 * room with a GraphQL mutation, sends the text into it and navigates to the new chat with the room
 * id. setupViews stores the session token in chatId asynchronously, and updateUserLikes later
 * requires it. The likes helpers chain two repository updates so that the second starts only after
 * the first succeeds.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ChatLayoutBinding
import com.i69.ui.views.messageInput.CustomInput.InputListener
import com.google.android.material.snackbar.Snackbar
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.ApiResult
import com.i69.utils.ImageLoader
import com.i69.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.graphql.CreateChatMutation
import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.exception.ApolloException
import com.i69.utils.createClient
import com.i69.utils.showApolloError

/**
 * Similar to the main Messenger Chat Screen but only for a first message.
 */
class SendFirstMessengerChatFragment : SendFirstChatFragmentBase<ChatLayoutBinding>(), InputListener {

    /**
     * Holds whatever getCurrentUserToken returns (via fetchChatId), not a room id, and stays null
     * until the coroutine in setupViews finishes.
     */
    var chatId: String? = null

    private val userViewModel: SearchViewModel by activityViewModels()
    private val likesViewModel: ChatViewModel by activityViewModels()

    /**
     * Send a new message.
     */
    override fun onSubmit(input: CharSequence?): Boolean {
        sendTextMessage()
        // sendTextMessage only starts a coroutine, so this returns before the room is created or
        // the message sent.
        return false
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChatLayoutBinding {
        return ChatLayoutBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        binding?.backButton?.setOnClickListener { navigateBack() }
        binding?.messageInput?.setInputListener(this)
    }

    override fun setupViews() {
        // This coroutine runs independently, so the header below is filled without waiting for
        // chatId.
        lifecycleScope.launch {
            // The value itself is not used
            getImageSource()
            // Throws if no token is available, leaving chatId null.
            chatId = fetchChatId()!!
        }

        // Throws if no user is selected, whereas sendTextMessage simply returns in that case.
        val selectedUser = userViewModel.selectedUser.value!!
        binding?.nameText?.text = selectedUser.fullName
        // avatarIndex defaults to 0, and getOrNull yields null rather than throwing for an index
        // past the list, e.g. index 3 with two photos.
        binding?.avatarImage?.let { image ->
            val url = selectedUser.avatarPhotos?.getOrNull(selectedUser.avatarIndex ?: 0)?.url
            ImageLoader.loadImage(image, url.orEmpty(), 14)
        }
    }

    /**
     * Updates the likes of the given user and runs [action] on success.
     */
    private suspend fun updateUserLikes(
        userId: String,
        likes: ArrayList<String>,
        action: () -> Unit
    ) {
        // Throws if chatId has not been set yet by setupViews; on any non-success result the
        // progress is hidden and the result's message is appended to the generic error text.
        val result = likesViewModel.repository.updateUserLikes(userId, likes, chatId!!)
        when (result) {
            is ApiResult.Success -> action.invoke()
            else -> {
                hideProgress()
                binding?.root?.let {
                    val errorMsg = "${getString(R.string.something_went_wrong)} ${result.message}"
                    UiUtils.showSnackbar(it, errorMsg, Snackbar.LENGTH_LONG, null)
                }
            }
        }
    }

    /**
     * Updates the likes of the current user first, then those of the other user.
     */
    private suspend fun updateLikesForUsers(
        currentUser: User,
        currentUserLikes: ArrayList<String>,
        otherUser: User,
        otherUserLikes: ArrayList<String>
    ) {
        // The other user's update runs only from the success callback, so a failed first update
        // skips it; being launched separately, it may still be running when this function returns.
        updateUserLikes(currentUser.id, currentUserLikes) {
            lifecycleScope.launch(Dispatchers.Main) {
                updateUserLikes(otherUser.id, otherUserLikes) {}
            }
        }
    }

    fun releaseBinding() {
    }

    override fun setupObservers() {}

    /** The selected user's photo, which the header shows. */
    private fun getImageSource(): String? =
        userViewModel.selectedUser.value?.let { it.avatarPhotos?.getOrNull(it.avatarIndex ?: 0)?.url }

    /** The session's token, which the likes update is sent with. */
    private suspend fun fetchChatId(): String? = getCurrentUserToken()

    /**
     * Delegates to the base class's navigateUp.
     */
    private fun navigateBack() = navigateUp()

    /**
     * Opens a room with the selected user, sends the typed text as the first message and goes on
     * to that room.
     */
    private fun sendTextMessage() {
        // Blank text such as three spaces sends nothing and shows no progress.
        val text = binding?.messageInput?.inputEditText?.text?.toString().orEmpty()
        val selectedUser = userViewModel.selectedUser.value ?: return
        if (text.isBlank()) return
        // Progress is hidden at the end of the coroutine after success or a caught
        // ApolloException; other exceptions, such as from the non-null assertions, skip that
        // hideProgress call.
        showProgress()
        lifecycleScope.launch {
            try {
                val client = createClient(requireContext(), getCurrentUserToken()!!, false)
                val room = client.mutation(CreateChatMutation(selectedUser.username!!)).execute()
                // The returned id is converted with toInt, which requires a numeric id string; a
                // missing id leads to the error branch.
                val roomId = room.data?.createChat?.room?.id?.toInt()
                if (roomId == null) {
                    binding?.root?.let { UiUtils.showSnackbar(it, "${room.errors?.firstOrNull()?.message}") }
                } else {
                    // The message is sent only once a room id exists, and it goes into that room.
                    val sent = client.mutation(SendChatMessageMutation(text, roomId)).execute()
                    if (sent.hasErrors()) {
                        binding?.root?.let { UiUtils.showSnackbar(it, "${sent.errors?.firstOrNull()?.message}") }
                    } else {
                        // The destination receives the room id as chatId and the selected user's
                        // id as otherUserId.
                        findNavController().navigate(R.id.globalUserToNewChatAction, Bundle().apply {
                            putInt("chatId", roomId)
                            putString("otherUserId", selectedUser.id)
                        })
                    }
                }
            } catch (e: ApolloException) {
                binding?.root?.showApolloError(e)
            }
            hideProgress()
        }
    }
}
