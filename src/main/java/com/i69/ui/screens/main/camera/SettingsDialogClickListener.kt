/*
 * Dialog button listener that always finishes CameraActivity; for actionType 0 it first opens the
 * system app-details settings page.
 */
package com.i69.ui.screens.main.camera

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingsDialogClickListener(
    private val activity: CameraActivity,
    private val actionType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.actionType) {
            0 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package: URI carrying this app's package name selects which app's details
                    // screen Settings shows.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> activity.finish()
            2 -> activity.finish()
            else -> activity.finish()
        }
    }
}
