/*
 * Moves the adapter's shared player when the user drags an outgoing message's seek bar.
 */
package com.i69.ui.adapters;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class OutgoingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NewChatMessagesAdapter adapter;

    public OutgoingSeekListener(NewChatMessagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Programmatic updates arrive with the flag false and are ignored; a missing player makes
        // a drag do nothing.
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
