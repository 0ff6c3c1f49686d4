/*
 * Runnable that calls refreshRecording on the chat fragment when run.
 */
package com.i69.ui.screens.main.messenger.chat

class NewChatFragmentRunnable(private val messengerNewChatFragment: MessengerNewChatFragment): Runnable {

    override fun run() { messengerNewChatFragment.refreshRecording() }

}
