/*
 * Gives the two messenger fragments a pair of entry points, refresh and update, chosen by overload
 * on the fragment's type. refresh starts loading on the fragment's lifecycleScope, so the load is
 * cancelled with the fragment. update acts on the fragment at once, without waiting for that load.
 */
package com.i69.firebasenotification

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import com.i69.ui.screens.main.messenger.chat.getChatMessages
import com.i69.ui.screens.main.messenger.list.MessengerListFragment
import kotlinx.coroutines.launch

/**
 * Brings the messenger screen that is showing up to date after a notification: RunnableTask (kind
 * 22) calls refresh, then update, for the fragment it holds.
 */
class NotificationFragmentUpdater(val fragment: Fragment) {
    companion object {
        /** The room list: loads the rooms again. */
        fun refresh(fragment: MessengerListFragment) {
            // loadRooms runs in a coroutine, so refresh returns before the rooms arrive.
            fragment.lifecycleScope.launch { fragment.loadRooms() }
        }

        /**
         * Not tied to the load that refresh started; it works with whatever the fragment holds at
         * that moment.
         */
        fun update(fragment: MessengerListFragment) = fragment.updateList()

        /** The open chat: loads its history again from the first page. */
        fun refresh(fragment: MessengerNewChatFragment) {
            fragment.j0()
            fragment.lifecycleScope.launch { fragment.getChatMessages() }
        }

        fun update(fragment: MessengerNewChatFragment) = fragment.p0()
    }
}
