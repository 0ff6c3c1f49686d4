/*
 * Wraps one untyped target so it can serve two kinds of callback. Activity results cast the target
 * to ImagePickerActivity and run handleCropResult on the IO dispatcher in that activity's
 * lifecycle scope, but only on RESULT_OK. Success results are passed straight to the target called
 * as a function.
 */
package com.i69.ui.screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnSuccessListener
import com.i69.ui.screens.ImagePickerActivity.Companion.handleCropResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropResultHandler(private val target: Any) : ActivityResultCallback<ActivityResult>, OnSuccessListener<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException unless this handler was built around an ImagePickerActivity.
        val activity = target as ImagePickerActivity
        if (result.resultCode == Activity.RESULT_OK) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                handleCropResult(activity)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Any?) -> Any?
        callback(result)
    }
}
