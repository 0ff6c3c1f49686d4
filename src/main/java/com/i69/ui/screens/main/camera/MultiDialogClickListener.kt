/*
 * Dialog button listener: for actionType 0 it casts target to CameraActivity and requests the
 * activity's permissions list; other action types do nothing.
 */
package com.i69.ui.screens.main.camera

import android.content.DialogInterface

class MultiDialogClickListener(
    private val target: Any,
    private val actionType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.actionType) {
            0 -> {
                val activity = target as CameraActivity
                activity.requestMultiplePermissionsLauncher.launch(activity.permissions)
            }
        }
    }
}
