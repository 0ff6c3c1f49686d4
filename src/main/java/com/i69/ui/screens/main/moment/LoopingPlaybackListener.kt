/*
 * Restarts the preview video each time playback completes, but only while the dialog is still
 * showing, so the video loops until the dialog closes.
 */
package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.media.MediaPlayer
import app.binding.PlaybackDialogBinding

class LoopingPlaybackListener(val dialog: Dialog, val dialogBinding: PlaybackDialogBinding,) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(p0: MediaPlayer?) {
        if (dialog.isShowing) p0?.let { dialogBinding.vvPreview.start() }
    }    
}
