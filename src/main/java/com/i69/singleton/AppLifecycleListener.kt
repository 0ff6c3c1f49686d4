/*
 * Reports the user online when the observed lifecycle reaches ON_START and offline at ON_STOP,
 * reading the app and chat user ids from preferences before each call to the update repository.
 * Each event launches its own GlobalScope coroutine, so the work is not cancelled with the
 * lifecycle owner, and a start update and a stop update may finish in either order.
 */
package com.i69.singleton

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.repository.UserUpdateRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppLifecycleListener(
    private val preferences: UserPreferences,
    private val updateRepository: UserUpdateRepository
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        GlobalScope.launch {
            // first() reads one value from each flow and stops collecting.
            val appUserId = preferences.getUserId().first()
            val chatUserId = preferences.getChatUserId().first()

            // If either id is missing, no status is sent.
            if (appUserId != null && chatUserId != null)
                updateRepository.updateOnlineStatus(
                    userId = appUserId,
                    chatUserId = chatUserId,
                    onlineStatus = true
                )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {

        GlobalScope.launch {
            val appUserId = preferences.getUserId().first()
            val chatUserId = preferences.getChatUserId().first()

            if (appUserId != null && chatUserId != null)
                updateRepository.updateOnlineStatus(
                    userId = appUserId,
                    chatUserId = chatUserId,
                    onlineStatus = false
                )
        }
    }

}
