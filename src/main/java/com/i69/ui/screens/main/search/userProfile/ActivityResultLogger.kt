/*
 * Logs each activity result it receives through AppLogger, as a fixed tag followed by the result's
 * string form.
 */
package com.i69.ui.screens.main.search.userProfile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.AppLogger

class ActivityResultLogger: ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.log("RESULT" + result)
    }
}
