/*
 * Runs a paid chat screen with one other user, charging coins for each text or image message.
 * setupViews starts a coroutine that loads the stored user and chat ids, then observes coin prices
 * and chat data from the activity-scoped ChatViewModel. The first non-null user builds the message
 * list adapter, and later emissions only refresh the coin count. Sending, picking an image or
 * taking a photo all go through processMessageResult, which deducts coins and reloads the chat.
 * currentUserId, chatId and otherUser are filled asynchronously, so the send, block and navigation
 * actions rely on that coroutine having already run.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.i69.data.enums.DeductCoinMethod
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.ui.viewModels.SearchViewModel
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import com.i69.utils.reportUserAccount
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import app.binding.ChatLayoutBinding
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MessengerChatFragment : MessengerChatFragmentBase<ChatLayoutBinding>() {

    /**
     * Null until the setupViews coroutine loads it; blockAccount and reportAccount pass it on as
     * it stands.
     */
    private var currentUserId: String? = null
    private var chatId: String? = null
    /**
     * Holds the latest user from loadChat; while it is null the next emission sets up the adapter,
     * and the coin check on the input container does nothing.
     */
    var otherUser: User? = null
    /**
     * Default price per text message, replaced by the "MESSAGE" entry of the coin settings once
     * they arrive.
     */
    var messageCoins = 30
    var imageMessageCoins = 50
    val chatViewModel: ChatViewModel by activityViewModels()
    val coinViewModel: SearchViewModel by activityViewModels()
    private lateinit var adapter:MessagesListAdapter<IMessage>
    /**
     * Charges for an image only when the picker returns RESULT_OK and a data URI, so a cancelled
     * or empty pick costs nothing.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
            processMessageResult(DeductCoinMethod.IMAGE_MESSAGE)
        }
    }
    /**
     * Unlike the gallery launcher, this checks only the result code, so an OK result with no data
     * is still charged.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            processMessageResult(DeductCoinMethod.IMAGE_MESSAGE)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChatLayoutBinding {
        return ChatLayoutBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        binding?.backButton?.setOnClickListener {
            (activity as? MainActivity)?.onBackPressed()
        }
        // Allows navigation only if the balance covers a text message: 20 coins minus a price of
        // 30 is -10, which shows the snackbar; 30 minus 30 is 0, which navigates.
        binding?.inputContainer?.setOnClickListener {
            otherUser?.let {
                if (it.purchaseCoins - messageCoins < 0) {
                    showNotEnoughCoinsMessage()
                } else {
                    findNavController().navigate(R.id.action_messengerChat_to_chatContainerFragment)
                }
            }
        }
    }

    override fun setupViews() {
        val mainActivity = (if (activity != null) (activity as MainActivity?)!! else null)
        mainActivity?.setSupportActionBar(binding?.toolbar)
        // Clearing this makes the first loadChat emission take the adapter-setup branch.
        otherUser = null
        setHasOptionsMenu(true)

        // Returning true tells chatkit's MessageInput that the input was accepted, so it clears
        // the text field.
        binding?.messageInput?.setInputListener {
            processMessageResult(DeductCoinMethod.MESSAGE)
            true
        }

        binding?.messageInput?.setAttachmentsListener {
            galleryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
        // Creates the shared view model before the observers below use it
        chatViewModel
        binding?.nameText?.text = null
        binding?.cardView?.setOnClickListener {
            findNavController().navigate(R.id.action_messengerChat_to_userProfile ,  Bundle().apply {
                // The profile screen receives the chat id under the "userId" key.
                putString("userId", chatId)
            })
        }
        // Runs on the main thread because the observers below need viewLifecycleOwner and update
        // views.
        lifecycleScope.launch(Dispatchers.Main) {
            // Load stored values
            userPreferences?.userLoginIdFlow?.first()!!
            currentUserId= loadCurrentUserId()
            // Both ids must be loaded before the chatId!! and currentUserId!! calls below, or
            // those calls throw.
            chatId = loadChatId()

            // A null list is skipped, and methods other than the two listed are ignored, so
            // missing entries keep their defaults.
            chatViewModel.coinRepository.getCoinSettings(chatViewModel.viewModelScope, chatId!!).observe(viewLifecycleOwner, Observer{ settings ->
                settings?.forEach { coinSetting ->
                    when (coinSetting.method) {
                        "MESSAGE" -> messageCoins = coinSetting.coinsNeeded
                        "IMAGE_MESSAGE" -> imageMessageCoins = coinSetting.coinsNeeded
                    }
                }
            })

            chatViewModel.loadChat(currentUserId!!,chatId!!,false).observe(viewLifecycleOwner, Observer{ u ->
                AppLogger.tree.log("User $u")
                if (u != null) {
                    // The adapter is built and attached only once; rebuilding it on each emission
                    // would drop the list's state.
                    if (otherUser==null) {

                        otherUser = u
                        binding?.titleText?.text =
                            u.purchaseCoins.toString()
                        // Picks the singular string for exactly 0 or 1 coin and the plural for any
                        // other count, so 2 gives coins_left and 1 gives coin_left.
                        binding?.subtitleText?.text =
                            getString(
                                if (otherUser!!.purchaseCoins != 0 && otherUser!!.purchaseCoins != 1) {
                                    R.string.coins_left
                                } else {
                                    R.string.coin_left
                                }
                            )

                        initSenderAdapter(otherUser?.id)

                        binding?.messagesList?.setAdapter(adapter)
                        binding?.messagesList?.setHasFixedSize(true)
                    }
                    else{
                        // Later emissions only refresh the displayed balance and keep the existing
                        // adapter.
                        otherUser = u
                        binding?.titleText?.text =
                            u.purchaseCoins.toString()

                    }
                }
            })
        }
    }

    override fun setupObservers() {
    }

    /**
     * Requires both otherUser and chatId to be set, or the !! calls throw inside the coroutine. On
     * success it reloads the chat with the refresh flag true. Any other result shows the error
     * message in a snackbar.
     */
    private fun processMessageResult(deductCoinMethod: DeductCoinMethod) {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = chatViewModel.coinRepository.deductCoins(otherUser!!.id,chatId!!,deductCoinMethod)

            when (response) {
                is ApiResult.Success -> {
                    chatViewModel.loadChat(otherUser!!.id,chatId!!,true)
                }
                else -> {

                    binding?.root?.let { UiUtils.showSnackbar(it, getString(R.string.something_went_wrong)+" "+response.message, Snackbar.LENGTH_LONG, null) }
                }
            }
        }
    }

    /**
     * In chatkit, messages whose author id equals this sender id use the outcoming layouts, and
     * all others use the incoming ones.
     */
    private fun  initSenderAdapter(userId: String?) {
         val  holdersConfig = MessageHolders()
        holdersConfig
            .setIncomingTextLayout(R.layout.item_custom_incoming_text_message)
            .setOutcomingTextLayout(R.layout.item_custom_outcoming_text_message)
            .setIncomingImageLayout(R.layout.item_custom_incoming_image_message)
            .setOutcomingImageLayout(R.layout.item_custom_outcoming_image_message)

        // No image loader is given, so the adapter itself loads no images into the image layouts.
        adapter = MessagesListAdapter<IMessage>(userId, holdersConfig, null)
        adapter.unselectAllItems()

    }

    /**
     * The snackbar stays until it is dismissed or its action is tapped. The action opens the coin
     * screen with fromProfile set to false.
     */
    fun showNotEnoughCoinsMessage() {
        binding?.root?.let {
            UiUtils.showSnackbar(
                it,
                requireContext().getString(R.string.not_enough_coins),
                Snackbar.LENGTH_INDEFINITE,
                onActionClick = {
                    findNavController().navigate(R.id.action_messengerChat_to_coinFragment,Bundle().apply {
                        putBoolean("fromProfile", false)
                })
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.message_menu, menu)
        // The toolbar's overflow button shows the report drawable in place of the default three
        // dots.
        binding?.toolbar?.overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.drawable_report)
    }

    /**
     * Returns true for each handled item so the event is not passed on; other ids go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_block -> {
                blockAccount(otherUser)
                true
            }
            R.id.item_report -> {
                reportAccount(null, "I don't Like this user anymore")
                true
            }
            android.R.id.home -> {
                (getActivity() as? MainActivity)?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The parameter shadows the field of the same name, so the caller decides which user is named
     * in the snackbar.
     */
    private fun blockAccount(otherUser: User?) {
        lifecycleScope.launch(Dispatchers.Main) {
            val res =
                chatViewModel.userRepository.blockUser(
                    chatId,
                    currentUserId,
                    otherUser?.id
                )
            when (res) {
                is ApiResult.Success -> {
                    // Refreshes the chat so the new blocked state is loaded.
                    chatViewModel.loadChat(currentUserId!!, chatId!!, true)

                    hideLoading()
                    var u = otherUser?.fullName
                    if (u != null) {
                        // Cuts long names for the snackbar, so a 20-character name shows only its
                        // first 15 characters.
                        if (u.length > 15) u = u.substring(0, 15)
                    }
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it,
                            u + " " + getString(R.string.blocked),
                            Snackbar.LENGTH_LONG,
                            null
                        )
                    }
                }
                else -> {
                    hideLoading()
                    // Failures are both logged and shown, each with the same message text.
                    AppLogger.tree.error( getString(R.string.something_went_wrong)  + " " + res.message)
                    binding?.root?.let {
                        UiUtils.showSnackbar(
                            it,
                            getString(R.string.something_went_wrong) + " " + res.message,
                            Snackbar.LENGTH_LONG,
                            null
                        )
                    }
                }
            }
        }
    }

    private fun reportAccount(otherUserId: String?, reasonMsg: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Uses the reportUserAccount extension on chatId and turns a null other-user id into
            // an empty string. The callback hides the loader and shows the returned text.
            chatId.reportUserAccount(currentUserId, otherUserId.orEmpty(),
                reasonMsg, chatViewModel) { response ->
                hideLoading()
                binding?.root?.let { UiUtils.showSnackbar(it, response, Snackbar.LENGTH_LONG, null) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.messageInput?.inputEditText
    }
}
