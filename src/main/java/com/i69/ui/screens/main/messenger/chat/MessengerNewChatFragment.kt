package com.i69.ui.screens.main.messenger.chat

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ChatFragmentBinding
import app.binding.FragmentNewMessengerChatBinding
import app.callbacks.StringResources
import app.graphql.DeleteUserMessagesMutation
import app.graphql.GetChatMessagesByRoomIdQuery
import app.graphql.LastSeenMessageByReceiverSubscription
import app.graphql.OnNewMessageSubscription
import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textview.MaterialTextView
import com.i69.data.models.User
import com.i69.data.remote.responses.ResponseBody
import com.i69.gifts.FragmentRealGifts
import com.i69.gifts.FragmentVirtualGifts
import com.i69.isyxtinine.R
import com.i69.ui.adapters.NewChatMessagesAdapter
import com.i69.ui.adapters.TabPagerAdapter
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.ApiResult
import com.i69.utils.DisplayUtils
import com.i69.utils.createClient
import com.i69.utils.loadImageUrl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.jvm.internal.Ref
import logging.AppLogger

/** One chat room: the paged history, the realtime new and deleted messages, and sending. */
fun GetChatMessagesByRoomIdQuery.Edge?.toChatItems(): List<GetChatMessagesByRoomIdQuery.Edge?> = listOf(this)

suspend fun updateMessagesAfterSeen(
    list: List<GetChatMessagesByRoomIdQuery.Edge?>,
    fragment: MessengerNewChatFragment
) = fragment.notifyLastSeenChanged(list.filterNotNull())

/** The gifts picked in a gift tab, under the name the chat's gift sending reads. */
val com.i69.ui.adapters.GiftsAdapter.selectedGifts get() = getSelectedGifts()

/** The header's coin balance and its label, under the names the chat's handlers use. */
val ChatFragmentBinding.coinsCount: MaterialTextView get() = subtitleText
val ChatFragmentBinding.coinsLabel: MaterialTextView get() = unreadCountText

fun ChatFragmentBinding.setStrings(strings: StringResources?) = setUiState(strings)

class MessengerNewChatFragment : MessengerNewChatFragmentBase<ChatFragmentBinding>(),
    NewChatMessagesAdapter.MessageListener {

    var token: String? = null
    var userId: String? = null
    var roomId: Int = 0
    var otherUserId: String? = null
    var otherUserName: String? = null
    var user: User? = null
    var messageList = ArrayList<GetChatMessagesByRoomIdQuery.Edge?>()
    var endCursor: String = ""
    var hasNextPage = false
    var isSendDisabled = false
    var isSendingGifts = false
    var initialHeight = 0
    var recordFile: File? = null
    var voiceRecorder: VoiceRecorderHolder? = VoiceRecorderHolder()
    var realGiftsFragment: FragmentRealGifts? = null
    var virtualGiftsFragment: FragmentVirtualGifts? = null
    lateinit var giftbottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var chatAdapter: NewChatMessagesAdapter
    lateinit var deferred: Deferred<Unit>

    private val viewModelLazy = ViewModelLazy(
        ChatViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this),
        ActivityViewModelCreationExtrasProducer(null, this)
    )
    val viewModel: ChatViewModel get() = viewModelLazy.value

    fun chatViewModel() = viewModel

    val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    val cameraLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MessengerChatCallbacks(this, 3).onActivityResult(it) }
    val galleryLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ChatActionHandler(this, 2).onActivityResult(it) }
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { ChatActionHandler(this, 1).onActivityResult(it) }
    val permissionReqLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ChatActionHandler(this, 0).onActivityResult(it) }

    val userToken: String get() = token.orEmpty()
    val chatId: String get() = userToken
    val receiverId: String? get() = otherUserId
    val userName: String? get() = otherUserName
    val chatRoomId: Int get() = roomId
    val isGiftSheetShown: Boolean get() = giftbottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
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
        chatAdapter = NewChatMessagesAdapter(requireContext(), userId, this)
        chatAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
        binding?.messageRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        (binding?.messageRecyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding?.messageRecyclerView?.adapter = chatAdapter
        binding?.messageRecyclerView?.addOnScrollListener(MessengerNewChatScrollListener(this))
        binding?.messageInput?.inputEditText?.onFocusChangeListener = MessengerNewChatFocusListener(this, 0)
        binding?.root?.let { root ->
            initialHeight = root.rootView.height
            root.viewTreeObserver.addOnGlobalLayoutListener(ScrollToBottomListener(root, this))
        }
        ChatActionHandler2(this, 4)(StringResources(requireContext()))
        setupGiftSheet()
        showProgress()
        when (requireArguments().getString("ChatType")) {
            BROADCAST -> lifecycleScope.launch { getBrodcastMessages() }
            FIRST_MESSAGE -> lifecycleScope.launch { getFirstMessages() }
            else -> {
                lifecycleScope.launch { getChatMessages() }
                lifecycleScope.launch { OnlineStatusTask(this@MessengerNewChatFragment).run() }
                deferred = lifecycleScope.async { subscribeOnNewMessage() }
                lifecycleScope.launch { subscribeOnDeleteMessage() }
                lifecycleScope.launch { collectLastSeenMessages() }
                lifecycleScope.launch { runUpdatePrivatePhotoSubscription() }
                lifecycleScope.launch { loadOtherUser() }
            }
        }
        viewModel.getCurrentUser(userId!!, token!!).observe(viewLifecycleOwner) { ChatActionHandler2(this, 2)(it) }
    }

    private fun setupGiftSheet() {
        giftbottomSheetBehavior = BottomSheetBehavior.from(binding!!.headerLayout)
        giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        giftbottomSheetBehavior.addBottomSheetCallback(ChatBottomSheetCallback())
    }

    /** The gift sheet's real and virtual gift tabs, made when the sheet first opens. */
    private fun setupGiftPages() {
        val pagerAdapter = TabPagerAdapter(childFragmentManager)
        virtualGiftsFragment = FragmentVirtualGifts()
        realGiftsFragment = FragmentRealGifts()
        pagerAdapter.addFragment(realGiftsFragment!!, getString(R.string.real_gifts))
        pagerAdapter.addFragment(virtualGiftsFragment!!, getString(R.string.virtual_gifts))
        binding?.messagePager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.messagePager)
        binding?.tabLayout?.addOnTabSelectedListener(ChatTabSelectedListener(this))
    }

    /** The other user's name and avatar in the header. */
    private suspend fun loadOtherUser() {
        val other = withContext(Dispatchers.IO) { viewModel.userDetailsRepository.fetchUser(otherUserId, token) } ?: return
        otherUserName = other.fullName
        binding?.titleText?.text = other.fullName
        other.avatarPhotos?.getOrNull(other.avatarIndex ?: 0)?.url?.let { binding?.profileImage?.loadImageUrl(it) }
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        binding?.messageInput?.setInputListener(MessengerChatCallbacks(this, 0))
        binding?.messageInput?.setAttachmentsListener(ChatActionHandler(this, 0))
        binding?.attachButton?.setOnClickListener(ChatAttachClickListener(this, 2))
        binding?.avatarImage?.setOnClickListener { view ->
            if (binding?.messagePager?.adapter == null) setupGiftPages()
            ChatClickListener(this, 0).onClick(view)
        }
        binding?.sendButton?.setOnClickListener(ChatAttachClickListener(this, 0))
        binding?.cameraImage?.setOnClickListener(ChatAttachClickListener(this, 3))
        binding?.recordButton?.setRecordView(binding?.recordView)
        binding?.recordView?.setOnRecordListener(MessengerNewChatRecordListener(this))
    }

    override fun onDestroyView() {
        chatAdapter.releaseMediaPlayer()
        if (::deferred.isInitialized) lifecycleScope.launch { cancelChatRoom() }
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

    suspend fun sendLocationMessage(latitude: Double?, longitude: Double?) = shareCoordinates(this, latitude, longitude)

    /** The share-location reply: an error is shown; the message itself arrives through the subscription. */
    fun handleShareLocationResult(result: ApiResult<ResponseBody<Any>>) {
        if (result is ApiResult.Error) binding?.root?.let { com.i69.utils.UiUtils.showSnackbar(it, "${result.message}") }
    }

    /** Shares the current location, after asking for the permission when it is missing. */
    fun requestLocation() {
        if (DisplayUtils.hasAnyPermission(requireContext(), locationPermissions)) {
            val locationService = LocationServices.getFusedLocationProviderClient(requireContext())
            locationService.lastLocation.addOnSuccessListener(ChatSuccessListener(LocationUpdateHandler(this, locationService), 0))
        } else {
            permissionReqLauncher.launch(locationPermissions)
        }
    }

    /** Recording ended: the recorder stops; a cancelled or too short recording is dropped. */
    fun setRecordingState(discard: Boolean) {
        voiceRecorder?.stop()
        if (discard) recordFile?.delete()
        binding?.root?.post(NewChatFragmentRunnable(this))
    }

    fun refreshRecording() {
        binding?.recordView?.visibility = View.GONE
    }

    /** The microphone beside the input: the attach panel closes while recording. */
    fun onSideButtonClick() {
        binding?.headerBinding?.rootLayout?.visibility = View.GONE
    }

    fun onNavigationClick() = navigateUp()

    fun dismissGiftKeyboard() {
        giftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun resetGiftSelection() {
        isSendingGifts = false
        virtualGiftsFragment?.adapter?.let { adapter -> adapter.gifts.forEach { it.isSelected = false }; adapter.notifyDataSetChanged() }
        realGiftsFragment?.adapter?.let { adapter -> adapter.gifts.forEach { it.isSelected = false }; adapter.notifyDataSetChanged() }
    }

    fun refreshMessages() {
        j0()
        lifecycleScope.launch { getChatMessages() }
    }

    fun refreshChat() = refreshChatState()

    fun afterPrivatePhotoDecision() = hideProgress()

    fun getSenderId(): String? = userId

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

    /** Opens an image or video message's file in the device's viewer. */
    override fun onAttachmentClick(edge: GetChatMessagesByRoomIdQuery.Edge) {
        val url = edge.node?.content ?: return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    override fun onPrivatePhotoRequestAction(requestId: Int, decision: String) {
        showProgress()
        lifecycleScope.launch { onPrivatePhotoAccessResult(this@MessengerNewChatFragment, decision, requestId) }
    }

    /** The message menu's delete: the server removes it and the delete subscription takes it off the list. */
    override fun onMessageAction(edge: GetChatMessagesByRoomIdQuery.Edge) {
        val messageId = edge.node?.id ?: return
        lifecycleScope.launch {
            try {
                val response = createClient(requireContext(), token!!, false)
                    .mutation(DeleteUserMessagesMutation(messageId)).execute()
                val result = response.data?.deleteUserMessages
                if (response.hasErrors() || result?.success != true) {
                    val message = response.errors?.get(0)?.message ?: result?.message
                    binding?.root?.let { com.i69.utils.UiUtils.showSnackbar(it, "$message") }
                }
            } catch (e: ApolloException) {
                AppLogger.tree.error("deleteUserMessages $e")
            }
        }
    }

    override fun onRoomClick() {}

    companion object {
        /** The announcements room and the welcome room: their messages come from their own lists. */
        const val BROADCAST = "broadcast"
        const val FIRST_MESSAGE = "firstmessage"
    }
}
