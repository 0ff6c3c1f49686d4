/*
 * Logs each activity result it receives through AppLogger, prefixed with RESULT.
 */
package com.i69.profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.AppLogger

internal class ActivityResultLogger : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.log("RESULT $result")
    }
}
