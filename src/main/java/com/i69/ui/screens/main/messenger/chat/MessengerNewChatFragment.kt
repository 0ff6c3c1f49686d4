package com.i69.ui.screens.main.messenger.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChatFragmentBinding
import app.binding.FragmentNewMessengerChatBinding
import app.graphql.GetChatMessagesByRoomIdQuery
import app.graphql.LastSeenMessageByReceiverSubscription
import app.graphql.OnNewMessageSubscription
import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.i69.isyxtinine.R
import com.i69.ui.adapters.NewChatMessagesAdapter
import com.i69.utils.createClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import logging.AppLogger

/** One chat room: the paged history, the realtime new and deleted messages, and sending. */
fun GetChatMessagesByRoomIdQuery.Edge?.toChatItems(): List<GetChatMessagesByRoomIdQuery.Edge?> = listOf(this)

suspend fun updateMessagesAfterSeen(
    list: List<GetChatMessagesByRoomIdQuery.Edge?>,
    fragment: MessengerNewChatFragment
) = fragment.notifyLastSeenChanged(list.filterNotNull())

class MessengerNewChatFragment : MessengerNewChatFragmentBase<ChatFragmentBinding>(),
    NewChatMessagesAdapter.MessageListener {

    var token: String? = null
    var userId: String? = null
    var roomId: Int = 0
    var otherUserId: String? = null
    var otherUserName: String? = null
    var messageList = ArrayList<GetChatMessagesByRoomIdQuery.Edge?>()
    var endCursor: String = ""
    var hasNextPage = false
    var isSendDisabled = false
    var initialHeight = 0
    lateinit var chatAdapter: NewChatMessagesAdapter
    lateinit var deferred: Deferred<Unit>

    val userToken: String get() = token.orEmpty()
    val chatId: String get() = userToken
    val messages: ArrayList<GetChatMessagesByRoomIdQuery.Edge?> get() = messageList
    var after: String
        get() = endCursor
        set(value) { endCursor = value }
    var isLastPage: Boolean
        get() = !hasNextPage
        set(value) { hasNextPage = !value }
    val canLoadMore: Boolean get() = hasNextPage

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChatFragmentBinding =
        FragmentNewMessengerChatBinding.create(null, inflater.inflate(R.layout.fragment_new_messenger_chat, container, false))

    override fun setupViews() {
        roomId = requireArguments().getInt("chatId")
        otherUserId = requireArguments().getString("otherUserId")
        runBlocking {
            token = userPreferences?.userToken?.first()
            userId = userPreferences?.getUserId()?.first()
        }
        chatAdapter = NewChatMessagesAdapter(userId, this)
        chatAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
        binding?.messageRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding?.messageRecyclerView?.adapter = chatAdapter
        binding?.messageRecyclerView?.addOnScrollListener(MessengerNewChatScrollListener(this))
        binding?.messageInput?.inputEditText?.onFocusChangeListener = MessengerNewChatFocusListener(this, 0)
        showProgress()
        lifecycleScope.launch { getChatMessages() }
        lifecycleScope.launch { OnlineStatusTask(this@MessengerNewChatFragment).run() }
        deferred = lifecycleScope.async { subscribeOnNewMessage() }
        lifecycleScope.launch { subscribeOnDeleteMessage() }
        lifecycleScope.launch { collectLastSeenMessages() }
        lifecycleScope.launch { runUpdatePrivatePhotoSubscription() }
        binding?.tabLayout?.addOnTabSelectedListener(ChatTabSelectedListener(this))
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        binding?.messageInput?.setInputListener { input ->
            if (!isSendDisabled) sendMessage(input.toString())
            onInputSubmitted()
            true
        }
    }

    override fun onDestroyView() {
        lifecycleScope.launch { cancelChatRoom() }
        super.onDestroyView()
    }

    /** Sends [text] to the room; the new-message subscription brings it into the list. */
    fun sendMessage(text: String) {
        if (text.isBlank()) return
        lifecycleScope.launch {
            try {
                val response = createClient(requireContext(), token!!, false)
                    .mutation(SendChatMessageMutation(text, roomId)).execute()
                if (response.hasErrors()) {
                    Toast.makeText(requireContext(), "${response.errors?.get(0)?.message}", Toast.LENGTH_LONG).show()
                }
            } catch (e: ApolloException) {
                AppLogger.tree.error("sendMessage $e")
            }
        }
    }

    fun onInputSubmitted() {
        binding?.messageRecyclerView?.layoutManager?.scrollToPosition(0)
    }

    fun showMessages(list: List<GetChatMessagesByRoomIdQuery.Edge?>) {
        chatAdapter.submitList(list.toList())
        hideProgress()
    }

    fun submitChatList(list: List<GetChatMessagesByRoomIdQuery.Edge?>) {
        messageList = ArrayList(list)
        chatAdapter.submitList(list)
    }

    fun refreshChatState() = chatAdapter.notifyDataSetChanged()

    suspend fun updateLastSeen(roomId: Int) = runUpdateLastSeen(roomId)

    fun updateLastSeenMessage(edge: GetChatMessagesByRoomIdQuery.Edge) {
        val previousPosition = Ref.IntRef()
        previousPosition.element = messages.indexOfFirst { it?.node?.id == chatAdapter.lastSeenMessageId }
        chatAdapter.lastSeenMessageId = edge.node?.id.toString()
        lifecycleScope.launch {
            if (previousPosition.element >= 0) LastSeenEdgeNotifier(this@MessengerNewChatFragment, previousPosition, edge)()
        }
    }

    suspend fun handleMissingLastSeenMessage() = LastSeenMessageIdTask(this, roomId).run()

    suspend fun subscribeOnDeleteMessage() = SubscribeOnDeleteMessageJob(this)()

    fun newMessageCatchAction(): suspend FlowCollector<ApolloResponse<OnNewMessageSubscription.Data>>.(Throwable) -> Unit =
        { onNewMessageError(it) }

    fun newMessageRetryAction(): suspend FlowCollector<ApolloResponse<OnNewMessageSubscription.Data>>.(Throwable, Long) -> Boolean =
        { _, attempt -> retryNewMessageAfterDelay(attempt) }

    fun newMessageCollector(): FlowCollector<ApolloResponse<OnNewMessageSubscription.Data>> = NewMessageCollector(this)

    fun lastSeenErrorHandler(): suspend FlowCollector<ApolloResponse<LastSeenMessageByReceiverSubscription.Data>>.(Throwable) -> Unit =
        { LastSeenErrorHandler()(it) }

    fun lastSeenRetryHandler(): suspend FlowCollector<ApolloResponse<LastSeenMessageByReceiverSubscription.Data>>.(Throwable, Long) -> Boolean =
        { cause, attempt -> LastSeenRetryHandler()(cause, attempt) }

    fun d0() = hideProgress()

    /** Starts the history again from its first page. */
    fun j0() {
        after = ""
        isLastPage = false
        showProgress()
    }

    fun p0() = refreshChatState()

    suspend fun getChatMessagesAction() = getChatMessages()

    override fun onAttachmentClick(edge: GetChatMessagesByRoomIdQuery.Edge) {}

    override fun onPrivatePhotoRequestAction(requestId: Int, decision: String) {}

    override fun onMessageAction(edge: GetChatMessagesByRoomIdQuery.Edge) {}

    override fun onRoomClick() {}
}
