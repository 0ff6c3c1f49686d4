/*
 * Forwards the result of an FCM registration-token fetch. A failed task is only logged, while a
 * non-null token is logged and passed to updateFirebaseToken in a GlobalScope coroutine, so
 * onComplete returns without waiting for it.
 */
package com.i69.singleton

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.i69.data.remote.repository.UserUpdateRepository
import logging.AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FcmTokenListener(private val userUpdateRepository: UserUpdateRepository) :
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            AppLogger.log("Fetching FCM registration token failed")
            return
        }

        val firebaseToken = task.result
        AppLogger.log("FirebaseToken: $firebaseToken")
        // A successful task with a null result is logged and goes no further.
        if (firebaseToken != null) {
            GlobalScope.launch {
                userUpdateRepository.updateFirebaseToken(firebaseToken)
            }
        }
    }
}
