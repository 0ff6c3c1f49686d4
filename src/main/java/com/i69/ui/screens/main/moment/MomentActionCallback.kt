/*
 * Runs one action on UserMomentsFragment chosen by kind: 0 shares a moment, 1 schedules one for
 * later, and any other value shows a "Waiting for network" snackbar if the view exists.
 */
package com.i69.ui.screens.main.moment

import callbacks.ActionCallback
import com.i69.utils.showActionSnackbar
import com.google.android.material.snackbar.Snackbar

class MomentActionCallback(
    private val fragment: UserMomentsFragment,
    private val kind: Int
) : ActionCallback {
    override fun invoke(): Any = when (kind) {
        0 -> momentSharing(fragment)
        1 -> scheduleMomentForLater(fragment)
        else -> {
            fragment.binding?.root?.showActionSnackbar("Waiting for network", Snackbar.LENGTH_LONG, null)
            Unit
        }
    }
}
