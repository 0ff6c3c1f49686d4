/*
 * Periodically mirrors the adapter's shared player position onto an outgoing message's seek bar
 * and time text, rescheduling itself every 100 ms.
 */
package com.i69.ui.adapters;

import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class OutgoingProgressUpdater implements Runnable {
    public final NewChatMessagesAdapter.OutgoingHolder holder;
    public final NewChatMessagesAdapter adapter;

    public OutgoingProgressUpdater(NewChatMessagesAdapter adapter, NewChatMessagesAdapter.OutgoingHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        MediaPlayer player = this.adapter.mediaPlayer;
        NewChatMessagesAdapter.OutgoingHolder holder = this.holder;
        // With no player on the adapter, the bar and label keep their last values, but polling
        // continues.
        if (player != null) {
            // Progress is in player milliseconds, the same unit OutgoingSeekListener passes to
            // seekTo.
            holder.binding.audioSeekBar.setProgress(player.getCurrentPosition());
            int currentPosition = player.getCurrentPosition();
            TextView textView = holder.binding.audioTime;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long j = currentPosition;
            // For example, 125000 ms is 2 minutes and 125 − 120 = 5 seconds, shown as 02:05.
            textView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(j)), Long.valueOf(timeUnit.toSeconds(j) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(j)))}, 2)));
        }
        // The repost happens outside the null check, so the loop survives periods without a
        // player.
        holder.binding.audioSeekBar.postDelayed(this, 100);
    }
}
