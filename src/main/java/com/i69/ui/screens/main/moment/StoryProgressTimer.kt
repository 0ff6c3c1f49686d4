/*
 * Counts down one story's duration for UserMultiStoryDetailFragment. Each tick adds 100 to
 * progressValue and animates both story progress bars to it. On finish, the timer either moves to
 * the next story or dismisses the fragment.
 */
package com.i69.ui.screens.main.moment

import com.i69.utils.CountdownController
import com.i69.utils.animateProgress
import logging.AppLogger

class StoryProgressTimer(millis : Long,private val fragment: UserMultiStoryDetailFragment): CountdownController(millis) {
    override fun onTimerTick(millisUntilFinished: Long) {
        AppLogger
            .debug("onTimerTick $millisUntilFinished")
        fragment.progressValue+=100
        AppLogger
            .debug("Progress : ${arrayOf<String?>(
                "${fragment
                    .progressValue}"
            )[0]}")
        fragment.storyProgressBar!!.animateProgress(fragment.progressValue)

        fragment.secondStoryProgressBar!!.animateProgress(fragment.progressValue)

    }

    override fun onTimerFinished() {
        AppLogger
            .debug("onTimerFinish")
        AppLogger
            .tag("I69Logs")
        AppLogger
            .log("onTimeFinish")
        // With three stories, indices 0 and 1 advance and index 2 dismisses.
        if (fragment.currentStoryIndex < fragment.storyList().size - 1) {


            fragment.currentStoryIndex+=1
            fragment.storyDurationMillis=3000
            // Progress is zeroed before setStory, so the next story's bars start from empty.
            fragment.progressValue=0
            AppLogger
                .debug("set story 2047")
            fragment.setStory(
                fragment.currentStoryIndex,"onStart:320")


        }else{
            fragment.dismiss()
        }

    }

}
