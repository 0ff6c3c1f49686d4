/*
 * Wraps one piece of deferred work for an outgoing chat message holder as a no-argument function
 * returning Any. Mode 0 hands the holder and duration to the holder's BindTask.execute and returns
 * its result. Any other mode writes the duration into tvDuration and returns Unit.
 */
package com.i69.ui.adapters

import java.util.concurrent.TimeUnit

class OutgoingHolderTask(
    private val holder: NewChatMessagesAdapter.OutgoingHolder,
    private val duration: Long,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        // For example, a duration of 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as
        // "02:05". Minutes are not wrapped at 60, so 3900000 ms shows "65:00".
        when (mode) {
            0 -> return NewChatMessagesAdapter.OutgoingHolder.BindTask.execute(holder, duration)
            else -> {
                // Shows the duration as mm:ss
                holder.binding.tvDuration.text = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                    (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                    ))
                )
                return Unit
            }
        }
    }
}
