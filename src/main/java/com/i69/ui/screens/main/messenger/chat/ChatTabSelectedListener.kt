/*
 * Keeps the message pager in step with the tab layout: selecting a tab sets the pager's current
 * item to that tab's index, while unselect and reselect do nothing.
 */
package com.i69.ui.screens.main.messenger.chat

import com.google.android.material.tabs.TabLayout

class ChatTabSelectedListener(private val chatFragment: MessengerNewChatFragment):
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        chatFragment.binding?.messagePager?.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) { }

    override fun onTabReselected(tab: TabLayout.Tab) { }

}
