/*
 * Runs one of two jobs selected by kind, casting five untyped slots that callers must fill in the
 * order each branch expects. Kind 0 releases an AudioTrack, then notifies a listener, opens a
 * release gate and updates shared DefaultAudioSink state. Any other kind fetches a URL, stores one
 * JSON string field in a shared reference and signals a waiting thread through a lock's condition.
 */
package app.worker

import android.media.AudioTrack
import android.os.Handler

import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

import dispatch.TaskRunnable

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import util.ReleaseGate

class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Only 0 selects the audio branch; every other value, negative included, takes the HTTP
        // branch.
        when (kind) {
            0 -> {
                val player = first as AudioTrack
                val listener = second as AudioSink.b_2?
                val handler = third as Handler?
                val event = fourth as AudioSink.a_2?
                val notifyReleased = fifth as ReleaseGate
                // The finally block runs the notifications and the shared update even when flush
                // or release throws.
                try {
                    player.flush()
                    player.release()
                } finally {
                    // Posting is skipped when the handler's looper thread has ended.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(TaskRunnable(11, listener, event))
                    }
                    notifyReleased.open()
                    // Under the m0 monitor, o0 is decremented; when it reaches zero, n0 is shut
                    // down and set to null.
                    synchronized(DefaultAudioSink.m0) {
                        --DefaultAudioSink.o0
                        if (DefaultAudioSink.o0 == 0) {
                            DefaultAudioSink.n0.shutdown()
                            DefaultAudioSink.n0 = null
                        }
                    }
                }
            }
            else -> {
                val connection = first as URL
                @Suppress("UNCHECKED_CAST")
                val responseBuilder = second as Ref.ObjectRef<String?>
                val responseKey = third as String
                val lock = fourth as ReentrantLock
                val doneCondition = fifth as Condition

                val http = connection.openConnection() as HttpURLConnection
                try {
                    val reader = BufferedReader(InputStreamReader(http.inputStream, Charsets.UTF_8))
                    val response = reader.readText()
                    http.inputStream.close()
                    val jsonObject = JSONObject(response)
                    // A missing key yields optString's default instead of throwing; on any
                    // exception the element keeps its previous value.
                    responseBuilder.element = jsonObject.optString(responseKey)
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    http.disconnect()
                    // Signalling in finally wakes the waiter on failure too, and Condition.signal
                    // requires the lock to be held.
                    lock.lock()
                    try {
                        doneCondition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
        }
    }
}
