/*
 * Adapts one target object to two Play services task listeners, and which one applies depends on
 * what the target is. As a success listener, it passes the result to the target, treated as a
 * one-argument function. As the completion listener for a location settings check, the target must
 * be a SearchFiltersFragment; a failure that needs resolution goes to that fragment's
 * permissionLauncher, so the system can ask the user to change the settings. If an instance is
 * used in the role that does not match its target's type, the cast throws ClassCastException.
 */
package com.i69.ui.screens.main.search

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.functions.Function1
import com.google.android.gms.common.api.CommonStatusCodes

class SearchFiltersLocationCallback(private val target: Any) : OnSuccessListener<Any>, OnCompleteListener<LocationSettingsResponse> {

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val handler = target as Function1<Any?, Any?>
        handler(result)
    }

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        val fragment = target as SearchFiltersFragment
        try {
            // getResult(ApiException::class.java) rethrows a failed task's ApiException, so the
            // catch below can read its status code instead of getting a wrapped exception.
            val response = task.getResult(ApiException::class.java) as LocationSettingsResponse
            System.out.println("location>>>>>>> " + response.locationSettingsStates?.isGpsPresent)
            if (response.locationSettingsStates != null && response.locationSettingsStates!!.isGpsPresent) {
            }
        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED is handed to the resolution launcher. Any other ApiException ends
            // here with no feedback to the user.
            if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val intentSender = exception.status.resolution?.intentSender
                    fragment.permissionLauncher.launch(intentSender?.let {
                        IntentSenderRequest.Builder(it).build()
                    })
                } catch (ignored: IntentSender.SendIntentException) {
                }
            }
            // Silently handle location settings check failure
        }
    }
}
