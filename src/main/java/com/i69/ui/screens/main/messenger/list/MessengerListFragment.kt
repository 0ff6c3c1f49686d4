/*
 * Lists the user's chat rooms together with two made-up rows: one for broadcast announcements and
 * one for first messages. setupViews reads the user id and token, builds the adapter, calls
 * loadRooms, and then collects the view model's message flow. loadRooms runs three queries,
 * appends the rows that specialRoom builds, and hands the list to updateList to sort. The messages
 * list is the state these methods share: filter, onChatClick and onItemClick all read it, and
 * onChatDeleted refills it through loadRooms.
 */
package com.i69.ui.screens.main.messenger.list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMessengerListBinding
import app.callbacks.StringResources
import app.graphql.FirstMessageQuery
import app.graphql.GetAllRoomsQuery
import app.graphql.GetBroadcastMessageQuery
import com.i69.type.MessageMessageType
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import android.widget.Toast
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.i69.data.models.MessageQuery
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.createClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The messenger's room list: loads the rooms, opens a chat, deletes a room and moves a room up
 * when a new message arrives.
 */
class MessengerListFragment : BaseBindingFragment<FragmentMessengerListBinding>(),
    MessengerListAdapter.Listener {

    val chatViewModelLazy: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class,
        MessengerListStoreProducer1(this),
        MessengerListFactoryProducer3(this),
        MessengerListExtrasProducer2(null, this)
    )
    /**
     * Filled by loadRooms. filter only reads it and never changes it, so clearing the search shows
     * every row again.
     */
    var messages: MutableList<MessageQuery> = mutableListOf()
    var userId: String? = null
    var userToken: String? = null
    lateinit var messengerListAdapter: MessengerListAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessengerListBinding =
        FragmentMessengerListBinding(null, inflater.inflate(R.layout.fragment_messenger_list, container, false))

    override fun setupViews() {
        SearchResultHandler(this).invoke(StringResources(requireContext()))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built inside this coroutine because it needs userId, which is known only
        // once the preference flow gives its first value.
        viewLifecycleOwner.lifecycleScope.launch {
            userId = userPreferences?.getUserId()?.first()
            userToken = userPreferences?.userToken?.first()
            messengerListAdapter = MessengerListAdapter(this@MessengerListFragment, userId)
            binding?.recyclerView?.adapter = messengerListAdapter
            loadRooms()
            // Collection starts only after loadRooms has returned, so the first rooms are on
            // screen before any new message is handled.
            chatViewModelLazy.value.getMessageFlow().collect(NewMessageCollector<Any?>(this@MessengerListFragment))
        }
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        binding?.iconImage?.setOnClickListener(DialogOrMenuClickListener(this, 0))
        binding?.imageView?.setOnClickListener(SearchToolbarClickListener(this, 0))
        binding?.searchView?.setOnQueryTextListener(MessengerSearchListener(this))
    }

    override fun onResume() {
        super.onResume()
        view?.post(NotificationCanceler(this))
    }

    /** Fetches the user's rooms and shows them, the latest first. */
    suspend fun loadRooms() {
        showLoading()
        try {
            val client = createClient(requireContext(), userToken!!, false)
            val response = client.query(GetAllRoomsQuery()).execute()
            if (!response.hasErrors()) {
                // Each edge of the query becomes one row. Null data or a null edge list gives an
                // empty list, not an error.
                messages = response.data?.rooms?.edges.orEmpty().map { MessageQuery(it) }.toMutableList()
                // A special row is added only when its query gives data, so a user without
                // broadcasts or first messages sees only real rooms. If either query throws an
                // ApolloException, the catch below skips updateList.
                client.query(GetBroadcastMessageQuery()).execute().data?.broadcast?.let {
                    messages.add(specialRoom(BROADCAST_ROOM, getString(R.string.broadcast_room), it.broadcastContent, it.broadcastTimestamp, it.unread))
                }
                client.query(FirstMessageQuery()).execute().data?.firstmessage?.let {
                    messages.add(specialRoom(FIRST_MESSAGE_ROOM, getString(R.string.first_message_room), it.firstmessageContent, it.firstmessageTimestamp, it.unread))
                }
                // The special rows were appended at the end; this sort moves them to their place.
                updateList()
                // Only real rooms are listened to, and an id that is not a whole number is dropped
                // by toIntOrNull.
                chatViewModelLazy.value.listenForMessages(requireContext(), userToken!!,
                    messages.filter { !it.isBroadcast }.mapNotNull { it.edge?.node?.id?.toIntOrNull() })
            } else {
                AppLogger.tree.info("rooms error ${response.errors?.get(0)?.message}")
            }
        } catch (e: ApolloException) {
            AppLogger.tree.error("rooms $e")
        }
        // Reached after success, after a GraphQL error and after an ApolloException, so the
        // loading view is hidden in all three cases. Any other exception skips this line.
        hideLoading()
    }

    /** The announcements or welcome room as a row: its latest message and unread count. */
    private fun specialRoom(id: String, title: String, content: String?, timestamp: String?, unread: String?): MessageQuery {
        val sender = GetAllRoomsQuery.UserId(null, title, null, null, null, null)
        val target = GetAllRoomsQuery.Target(null, null, null, null, null, null)
        // For "000" the room id, the message id and the message's room id are all "000", with
        // message type C and the title as the sender's name. This lets the adapter draw the row
        // like any room.
        val message = GetAllRoomsQuery.MessageNode(content.orEmpty(), id, GetAllRoomsQuery.RoomId(id), timestamp.orEmpty(), MessageMessageType.C, null)
        val node = GetAllRoomsQuery.RoomNode(id, title, timestamp, unread, 0,
            GetAllRoomsQuery.MessageSet(listOf(GetAllRoomsQuery.MessageEdge(message))), sender, target)
        // isBroadcast marks the row, so compareBroadcast ranks it above real rooms and loadRooms
        // leaves it out of listenForMessages.
        return MessageQuery(GetAllRoomsQuery.RoomEdge(node), isBroadcast = true)
    }

    /** Broadcasts first, then the most recently changed rooms. */
    fun updateList() {
        // sortWith is stable, so the second pass keeps the first pass's order among rows it holds
        // equal.
        messages.sortWith(MessageQuerySorter(MessageQueryComparator(this, 0), 0))
        messages.sortWith(MessageQuerySorter(MessageQueryComparator(this, 1), 1))
        // updateList can run before setupViews' coroutine has created the adapter. In that case
        // the list is still sorted, and the adapter gets it when built.
        if (::messengerListAdapter.isInitialized) messengerListAdapter.updateList(messages)
    }

    /**
     * The arguments are swapped so that newer rows come first. compareValues ranks null below any
     * string, so rows without lastModified go last. Timestamps are compared as text, which follows
     * time order only while they share one format.
     */
    fun compareByTime(first: MessageQuery, second: MessageQuery): Int =
        compareValues(second.edge?.node?.lastModified?.toString(), first.edge?.node?.lastModified?.toString())

    /**
     * compareValues ranks true above false, and with the arguments swapped, broadcast rows come
     * before real rooms.
     */
    fun compareBroadcast(first: MessageQuery, second: MessageQuery): Int =
        compareValues(second.isBroadcast, first.isBroadcast)

    /** Shows only the rooms whose other user's name holds [text]. */
    fun filter(text: String?) {
        messengerListAdapter.updateList(messages.filter {
            val node = it.edge?.node
            // The other user is the room's target when the signed-in user is the room's userId,
            // and the room's userId otherwise.
            val name = if (node?.userId?.id == userId) node?.target?.fullName else node?.userId?.fullName
            // The match ignores case, and a null or empty text keeps every row. For example, "an"
            // matches both "Anna" and "Ryan".
            text.isNullOrEmpty() || name.orEmpty().contains(text, true)
        })
    }

    override fun onChatClick(roomId: String) {
        val node = messages.firstOrNull { it.edge?.node?.id == roomId }?.edge?.node
        // Special rows have null ids for both users, so otherUserId is null for them.
        val other = if (node?.userId?.id == userId) node?.target?.id else node?.userId?.id
        val args = Bundle()
        // The special ids parse as numbers: "000" gives 0 and "001" gives 1. Only ChatType tells
        // those chats apart from real ones.
        args.putInt("chatId", roomId.toInt())
        args.putString("otherUserId", other)
        args.putString("ChatType", when (roomId) {
            BROADCAST_ROOM -> MessengerNewChatFragment.BROADCAST
            FIRST_MESSAGE_ROOM -> MessengerNewChatFragment.FIRST_MESSAGE
            else -> "normal"
        })
        findNavController().navigate(R.id.globalUserToNewChatAction, args)
    }

    override fun onItemClick(item: MessageQuery, position: Int) {
        val roomId = item.edge?.node?.id.toString()
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete, null)
        val noButton = dialogView.findViewById<TextView>(R.id.no_button)!!
        val yesButton = dialogView.findViewById<TextView>(R.id.yes_button)!!
        noButton.text = StringResources(requireActivity()).no.toString()
        yesButton.text = StringResources(requireActivity()).yes.toString()
        val dialog = AlertDialog.Builder(activity, R.style.DeleteDialogTheme).setView(dialogView).create()
        noButton.setOnClickListener { dialog.dismiss() }
        yesButton.setOnClickListener {
            dialog.dismiss()
            // Room ids "000" and "001" only show a toast, an empty id does nothing.
            if (roomId == BROADCAST_ROOM || roomId == FIRST_MESSAGE_ROOM) {
                Toast.makeText(requireContext(), "RoomId: $roomId", Toast.LENGTH_LONG).show()
            } else if (roomId.isNotEmpty()) {
                showLoading()
                chatViewModelLazy.value.deleteChat(roomId.toInt(), userToken.toString(), DeleteChatResultHandler(this))
            }
        }
        dialog.show()
    }

    fun onDeleteRequestFinished() = hideLoading()

    fun onChatDeleted() {
        // The whole list is fetched again rather than the one row being removed, so unread counts
        // and the special rows are refreshed as well.
        lifecycleScope.launch { loadRooms() }
    }

    companion object {
        /**
         * These are strings because they are compared with the rooms' string ids from the GraphQL
         * data.
         */
        const val BROADCAST_ROOM = "000"
        const val FIRST_MESSAGE_ROOM = "001"
    }
}
