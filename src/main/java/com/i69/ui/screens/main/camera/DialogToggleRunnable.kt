/*
 * Dismisses CameraActivity's dialog for actionType 0 and shows it for any other value.
 */
package com.i69.ui.screens.main.camera

class DialogToggleRunnable(
    private val activity: CameraActivity,
    private val actionType: Int
) : Runnable {

    override fun run() {
        when (this.actionType) {
            0 -> {
                val dialog = this.activity.dialog
                // Dismisses only a dialog that exists and is showing.
                if (dialog != null && dialog.isShowing) {
                    this.activity.dialog?.dismiss()
                }
            }
            else -> this.activity.dialog?.show()
        }
    }
}
