package com.i69.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The action of UiUtils' snackbars: dismisses the snackbar, then runs the callback when there is
 * one. kind tells which snackbar set it (0 centred, 1 top with callback, 17 top).
 */
class SnackbarActionListener(
    val snackbar: Snackbar,
    val callback: (() -> Unit)?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
        callback?.invoke()
    }
}
