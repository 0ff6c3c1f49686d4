/*
 * The fragment field is stored but read nowhere in this class, and onReceive ignores the context
 * and intent it gets.
 */
package com.i69.firebasenotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Registered by each screen while it is resumed, for the local "IntentFilter" broadcast. No code
 * in the app sends that broadcast yet, so receiving it changes nothing.
 */
class NotificationReceiver : BroadcastReceiver() {
    var fragment: Fragment? = null

    override fun onReceive(context: Context, intent: Intent) {}
}
