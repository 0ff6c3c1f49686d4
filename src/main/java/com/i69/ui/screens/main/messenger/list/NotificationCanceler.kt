/*
 * Runnable that removes every notification this app has shown, using the fragment's activity.
 * run() throws IllegalStateException if the fragment is not attached.
 */
package com.i69.ui.screens.main.messenger.list

import android.app.NotificationManager
import android.content.Context

class NotificationCanceler(val fragment: MessengerListFragment) : Runnable {
    override fun run() {
        val nm = fragment.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
    }

}
