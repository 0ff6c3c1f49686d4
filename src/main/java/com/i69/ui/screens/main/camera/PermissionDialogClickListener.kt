/*
 * Dialog button listener that requests a single permission through CameraActivity's
 * multiple-permissions launcher.
 */
package com.i69.ui.screens.main.camera

import android.content.DialogInterface

/**
 * actionType 0 expects a CameraActivity target and a permission String as data.
 */
class PermissionDialogClickListener(
    private val actionType: Int,
    private val target: Any,
    private val data: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (this.actionType == 0) {
            val activity = this.target as CameraActivity
            val permission = this.data as String
            // The launcher takes an array, so the single permission is wrapped; null or non-String
            // data fails at the cast above.
            activity.requestMultiplePermissionsLauncher.launch(arrayOf(permission))
        }
    }
}
