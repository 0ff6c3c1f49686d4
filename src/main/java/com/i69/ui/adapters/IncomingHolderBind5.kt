/*
 * Looks up a video's length through the adapter and shows it as mm:ss in an incoming message's
 * totalDurationText; the text is set inside runOnUiThread after the suspending lookup completes.
 */
package com.i69.ui.adapters

import android.annotation.SuppressLint
import com.paypal.pyplcheckout.ui.feature.sca.runOnUiThread
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
object IncomingHolderBind5 {

    private fun updateDurationText(
        holder: NewChatMessagesAdapter.IncomingHolder,
        duration: Long,
    ) {
        // Minutes are not wrapped into hours, so 3725000 ms becomes 62 minutes and 3725 - 3720 = 5
        // seconds, shown as 62:05.
        holder.binding.totalDurationText.text = String.format(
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
