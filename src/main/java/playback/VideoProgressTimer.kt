/*
 * Runs a countdown over the clip's length. On each tick it writes the elapsed percent to the
 * slider and the time left to a label.
 */
package playback

import com.i69.ui.screens.main.video.VideoPlayerActivity
import com.i69.utils.CountdownController
import java.util.concurrent.TimeUnit

/**
 * Moves the player's slider (0 to 100 percent) with the elapsed time and shows the time left.
 */
class VideoProgressTimer(private val duration: Long, private val activity: VideoPlayerActivity) :
    CountdownController(duration) {
    override fun onTimerTick(millisUntilFinished: Long) {
        // Multiplying before dividing keeps integer precision. For example, 10000 ms with 2500 ms
        // left gives 7500*100/10000 = 75. The duration must be non-zero.
        activity.binding.progressBar1.value = ((duration - millisUntilFinished) * 100 / duration).toFloat()
        // Whole seconds left, rounded up: a clip shows its full length when it starts.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished + 999)
        // For example, 61000 ms left becomes 61999 ms, which is 61 seconds and shows as 01:01.
        activity.binding.durationTV.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onTimerFinished() {
        // Ends the slider at full whatever value the last tick left.
        activity.binding.progressBar1.value = 100f
    }
}
