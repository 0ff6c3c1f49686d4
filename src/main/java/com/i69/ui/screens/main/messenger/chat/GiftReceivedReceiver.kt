/*
 * Reacts only to broadcasts with the "gift_Received" action and reads their "extra" string.
 */
package com.i69.ui.screens.main.messenger.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GiftReceivedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action.equals("gift_Received")) {
            // Throws if such a broadcast carries no extras.
            val extras = intent.extras!!
            extras.getString("extra")
        }
    }
}
