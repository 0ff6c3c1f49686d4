/*
 * Gets a video's length through the adapter and writes it as mm:ss into an outgoing message's
 * elapsedText; the suspending lookup runs first, then runOnUiThread performs the text update.
 */
package com.i69.ui.adapters

import android.annotation.SuppressLint
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat", "SetTextI18n")
object OutgoingHolderBind2 {
    private fun updateDurationText(
        holder: NewChatMessagesAdapter.OutgoingHolder,
        duration: Long,

        ) {
        // A zero duration shows 00:00; 90500 ms truncates to 1 minute and 90 - 60 = 30 seconds, so
        // 01:30.
        holder.binding.elapsedText.text = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration)

                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    suspend fun bind(
        adapter: NewChatMessagesAdapter,
        fullUrl: String,
        holder: NewChatMessagesAdapter.OutgoingHolder
    ) {
        val videoDuration = adapter.getVideoDurationFromUrl(fullUrl)
        runOnUiThread {
            updateDurationText(
                holder,
                videoDuration,
            )
        }
    }
}
