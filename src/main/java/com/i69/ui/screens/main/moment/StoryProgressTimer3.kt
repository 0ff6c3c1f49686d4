/*
 * Drives a story's progress bar from a countdown: each tick adds 100 to the fragment's shared
 * progress and animates the bar to it. When the countdown finishes, the dialog is dismissed.
 */
package com.i69.ui.screens.main.moment

import timber.log.Timber
import com.i69.utils.CountdownController
import com.i69.utils.animateProgress

class StoryProgressTimer3(
    totalDuration: Long, val fragment: PlayUserStoryDialogFragment
) : CountdownController(totalDuration) {
    override fun onTimerTick(millisUntilFinished: Long) {
        fragment.progress = fragment.progress + 100
        Timber.d("prggress ${fragment.progress}")
        fragment.progressBar!!.animateProgress(fragment.progress)
    }

    override fun onTimerFinished() {
        fragment.dismiss()
    }

}
