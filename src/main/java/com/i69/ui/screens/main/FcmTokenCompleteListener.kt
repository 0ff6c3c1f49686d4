/*
 * Handles the result of a push-token fetch: a failure is only logged, while a non-null token from
 * a successful task goes to the activity's updateFirebaseTokenWork in a new coroutine, because
 * onComplete is not a suspend function.
 */
package com.i69.ui.screens.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.i69.data.remote.repository.UserUpdateRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger

class FcmTokenCompleteListener(val repository: UserUpdateRepository, val activity: MainActivity):
        OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            AppLogger.error("App", "Fetching FCM registration token failed")
        }
        else {
            val token = task.result
            AppLogger.debug("FirebaseToken : $token")
            token?.let {
                GlobalScope.launch{
                    activity.updateFirebaseTokenWork(repository, it, activity)
                }

            }
        }

    }
}
