/*
 * Reads a video's length from the adapter and shows it as mm:ss in an outgoing message's
 * durationText, setting the text within runOnUiThread after the suspending call returns.
 */
package com.i69.ui.adapters

import android.annotation.SuppressLint
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
object OutgoingHolderBind1 {
    private fun updateDurationText(
        holder: NewChatMessagesAdapter.OutgoingHolder,
        duration: Long,
    ) {
        // Seconds are the remainder after whole minutes, and both conversions truncate: 59999 ms
        // gives 0 minutes and 59 seconds, shown as 00:59.
        holder.binding.durationText.text = String.format(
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
