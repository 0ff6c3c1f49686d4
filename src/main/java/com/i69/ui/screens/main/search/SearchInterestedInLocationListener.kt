/*
 * Drives the location steps for the interested-in screen. onComplete reads the location settings
 * check: if GPS is present, it shows the dialog and fetches the last location; if the failure
 * needs resolution, it hands that to permissionLauncher. onActivityResult takes an activity
 * result: RESULT_OK repeats the same show-dialog-and-fetch pair, and any other code offers a
 * retry. onFailure takes a failed fetch: it logs the error, closes the dialog and offers a retry.
 * The retry snackbar uses a kind-1 RetryAction, which calls requestLocationSettings and so starts
 * the sequence again.
 */
package com.i69.ui.screens.main.search

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.i69.utils.UiUtils
import app.binding.BaseSearchToolbarBinding
import logging.AppLogger
import app.callbacks.AppStrings
import app.support.StringUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.common.api.CommonStatusCodes

class SearchInterestedInLocationListener(private val fragment: SearchInterestedInFragment) : ActivityResultCallback<ActivityResult>, OnFailureListener, OnCompleteListener<LocationSettingsResponse> {

    override fun onActivityResult(result: ActivityResult) {
        // Any code other than RESULT_OK, including a cancelled dialog, goes to the retry snackbar.
        if (result.resultCode == Activity.RESULT_OK) {
            AppLogger.tag("SearchInterested")
            AppLogger.d("okayDialog : OK")
            fragment.showDialog()
            fragment.fetchLastLocation()
        } else {
            AppLogger.tag("SearchInterested")
            AppLogger.d("CancelDialog : CANCEL")
            offerRetry()
        }
    }

    override fun onFailure(e: Exception) {
        // The failure is logged, the loading dialog closes and the user is offered a retry, so a
        // failure does not start another attempt on its own.
        val logger = AppLogger
        logger.e(
            StringUtils.appendException(
                e,
                StringUtils.taggedBuilder(logger, "SearchInterested", "Location fetch failed: ")
            )
        )
        fragment.dismissDialog()
        offerRetry()
    }

    /** The location is off or out of reach: a snackbar that stays offers to try again. */
    private fun offerRetry() {
        (fragment.binding as BaseSearchToolbarBinding?)?.root?.let {
            UiUtils.showSnackbar(
                it,
                AppStrings.locationDisabledMessage,
                Snackbar.LENGTH_INDEFINITE,
                RetryAction(fragment, 1)
            )
        }
    }

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            val response = task.getResult(ApiException::class.java) as LocationSettingsResponse
            System.out.println("location>>>>>>> " + response.locationSettingsStates?.isGpsPresent)
            // If the settings states are null or report no GPS, nothing more happens: no dialog,
            // no fetch and no retry.
            if (response.locationSettingsStates != null && response.locationSettingsStates!!.isGpsPresent) {
                fragment.showDialog()
                fragment.fetchLastLocation()
            }
        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED is passed to the resolution launcher. Other failures end
            // silently.
            if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val intentSender = exception.status.resolution?.intentSender
                    fragment.permissionLauncher.launch(intentSender?.let { IntentSenderRequest.Builder(it).build() })
                } catch (ignored: IntentSender.SendIntentException) {
                }
            }
        }
    }
}
