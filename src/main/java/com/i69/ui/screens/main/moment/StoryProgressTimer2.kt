/*
 * Drives the story progress bar: each tick saves the remaining time on the fragment, raises
 * maxItems by 100 and animates the bar to it, and finishing dismisses the story.
 */
package com.i69.ui.screens.main.moment

import com.i69.utils.CountdownController
import com.i69.utils.animateProgress
import logging.AppLogger

class StoryProgressTimer2(val fragment: UserStoryDetailFragment,millisInFuture: Long) : CountdownController(millisInFuture) {
    override fun onTimerTick(millisUntilFinished: Long) {
        // Storing the remaining time means a timer created later from refreshIntervalMillis
        // resumes from this point instead of starting over.
        fragment.refreshIntervalMillis = millisUntilFinished
        fragment.maxItems = fragment.maxItems + 100
        AppLogger.log("prggress " + fragment.maxItems)
        fragment.progressBar!!.animateProgress(fragment.maxItems)
    }

    override fun onTimerFinished() {
        fragment.dismiss()
    } 
   
}
