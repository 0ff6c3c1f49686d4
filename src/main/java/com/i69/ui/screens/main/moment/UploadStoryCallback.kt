package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View
import callbacks.ActionCallback

/**
 * kind 0 and 1 expect a UserMomentsFragment target, and any other value expects a Dialog to
 * dismiss.
 */
class UploadStoryCallback(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int
) : ActionCallback {
    override fun invoke(): Any = when (kind) {
        0 -> uploadStory(target as UserMomentsFragment)
        1 -> uploadStoryLater(target as UserMomentsFragment)
        else -> (target as Dialog).dismiss()
    }
}
