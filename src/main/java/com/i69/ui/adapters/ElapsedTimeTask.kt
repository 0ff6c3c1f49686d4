/*
 * Sets an audio message's duration text. Kind 0 delegates to updateDurationText, and any other
 * kind formats timestamp itself.
 */
package com.i69.ui.adapters

import java.util.concurrent.TimeUnit

class ElapsedTimeTask(
    val holder: NewChatMessagesAdapter.AudioViewHolder,
    val timestamp: Long,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when(kind){
            0->{
                updateDurationText(holder, timestamp)
            }
            else ->{
                // Seconds are the remainder after whole minutes, and minutes don't wrap at 60. For
                // example, 125000 ms shows as 02:05 and 3725000 ms as 62:05.
                holder.binding.duration.text = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(timestamp),
                    TimeUnit.MILLISECONDS.toSeconds(timestamp) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(timestamp)
                    )
                )
            }
        }
    }
}
