/*
 * Self-rescheduling task that copies the adapter's shared player position onto one incoming
 * message's seek bar and time label.
 */
package com.i69.ui.adapters;

import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

// Updates the incoming audio seek bar and time text every 100 ms.
public final class IncomingProgressUpdater implements Runnable {
    public final NewChatMessagesAdapter.IncomingHolder holder;
    public final NewChatMessagesAdapter adapter;

    public IncomingProgressUpdater(NewChatMessagesAdapter adapter, NewChatMessagesAdapter.IncomingHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        MediaPlayer player = this.adapter.mediaPlayer;
        NewChatMessagesAdapter.IncomingHolder holder = this.holder;
        // The player is read from the adapter on each tick; when there is none, only the
        // rescheduling below happens.
        if (player != null) {
            holder.binding.audioSeekBar.setProgress(player.getCurrentPosition());
            int currentPosition = player.getCurrentPosition();
            TextView textView = holder.binding.audioTime;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long j = currentPosition;
            // For example, 75500 ms gives 1 minute and 75 − 60 = 15 seconds, shown as 01:15;
            // minutes do not wrap, so 3700000 ms shows 61:40.
            textView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(j)), Long.valueOf(timeUnit.toSeconds(j) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(j)))}, 2)));
        }
        // Each run posts itself again through the seek bar's handler, so it keeps repeating until
        // the callback is removed from that view.
        holder.binding.audioSeekBar.postDelayed(this, 100);
    }
}
