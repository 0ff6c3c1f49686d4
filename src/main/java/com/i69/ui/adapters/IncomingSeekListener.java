/*
 * Lets the user scrub incoming audio by moving the adapter's shared player to the seek bar
 * position.
 */
package com.i69.ui.adapters;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class IncomingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NewChatMessagesAdapter adapter;

    public IncomingSeekListener(NewChatMessagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags seek; setProgress calls from the progress updater arrive with the flag
        // false, so they never seek back.
        if (z) {
            MediaPlayer mediaPlayer = this.adapter.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(i);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
