package com.i69.ui.screens

import android.widget.Toast

/**
 * Muestra un mensaje de error cuando falla la captura de imagen.
 */
class ImagePickerErrorToast(private val activity: ImagePickerActivity) : Runnable {
    override fun run() {
        // The message is fixed and not localized.
        Toast.makeText(activity, "Error, wasn't taken image!", Toast.LENGTH_SHORT).show()
    }
}
