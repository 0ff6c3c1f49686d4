/*
 * Loads more chat messages while scrolling. When the last adapter item is fully visible and
 * canLoadMore is true, it shows a loader and launches getChatMessages in the fragment's lifecycle
 * scope.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

class MessengerNewChatScrollListener(private val chatFragment: MessengerNewChatFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Throws ClassCastException if the list uses a layout manager other than
        // LinearLayoutManager.
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        // With an empty adapter both sides are -1, so this check still passes.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == chatFragment.chatAdapter.itemCount - 1) {
            if (chatFragment.canLoadMore) {
                chatFragment.showLoader()
                AppLogger.log("GetChatMessages calling")
                if (chatFragment.activity != null) {
                    chatFragment.lifecycleScope.launch { chatFragment.getChatMessages() }
                }
            }
        }
    }
}
