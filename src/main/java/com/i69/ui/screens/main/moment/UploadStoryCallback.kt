package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View
import callbacks.ActionCallback

/**
 * kind 0 and 1 expect a UserMomentsFragment target (1 schedules the story for publishAt), and any
 * other value expects a Dialog to dismiss.
 */
class UploadStoryCallback(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int,
    private val publishAt: String = ""
) : ActionCallback {
    override fun invoke(): Any = when (kind) {
        0 -> (target as UserMomentsFragment).uploadStory()
        1 -> (target as UserMomentsFragment).uploadStoryLater(publishAt)
        else -> (target as Dialog).dismiss()
    }
}
