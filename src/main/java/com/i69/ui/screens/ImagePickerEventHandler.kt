/*
 * Routes Pix image picker events to the picker activity. A back press finishes it with
 * RESULT_CANCELED and an empty Intent. A success hands the results to handlePixResult on the IO
 * dispatcher, inside the activity's lifecycleScope, which is cancelled when the activity is
 * destroyed.
 */
package com.i69.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.i69.ui.screens.ImagePickerActivity.Companion.handlePixResult
import io.ak1.pix.helpers.PixEventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImagePickerEventHandler(private val activity: ImagePickerActivity) : (PixEventCallback.Results) -> Unit {
    override fun invoke(result: PixEventCallback.Results) {
        when (result.status) {
            PixEventCallback.Status.BACK_PRESSED -> { // Cerrar el selector de imagen
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            PixEventCallback.Status.SUCCESS -> { // Procesar imagen/s de forma asíncrona
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    handlePixResult(result, activity)
                }
            }
        }
    }
}
