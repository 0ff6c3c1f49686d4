/*
 * Obtains a video's length from the adapter and writes it as mm:ss into an incoming message's
 * durationText, handing the write to runOnUiThread once the suspending lookup returns.
 */
package com.i69.ui.adapters

import android.annotation.SuppressLint
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
object IncomingHolderBind4 {

    private fun updateDurationText(
        holder: NewChatMessagesAdapter.IncomingHolder,
        duration: Long,

        ) {
        // The milliseconds are split into whole minutes and leftover seconds: 125000 gives 2
        // minutes and 125 - 120 = 5 seconds, so 02:05; minutes past 99 simply add more digits.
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
        holder: NewChatMessagesAdapter.IncomingHolder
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
