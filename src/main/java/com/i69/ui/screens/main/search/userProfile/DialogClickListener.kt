package com.i69.ui.screens.main.search.userProfile

import android.app.AlertDialog
import android.view.View

class DialogClickListener(
    private val owner: View.OnCreateContextMenuListener,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 closes the media player dialog; any other value dismisses an alert dialog
        when (action) {
            0 -> {
                // With action 0, owner must be a MediaPlayerFragment. Any other action requires an
                // AlertDialog.
                val mediaPlayerFragment = owner as MediaPlayerFragment
                // The player is released before the dialog is dismissed, so playback stops while
                // closing.
                mediaPlayerFragment.releasePlayer()
                mediaPlayerFragment.dismiss()
            }
            else -> (owner as AlertDialog).dismiss()
        }
    }
}
