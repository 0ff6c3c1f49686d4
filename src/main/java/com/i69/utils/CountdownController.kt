/*
 * Wraps Android's CountDownTimer as a pausable countdown: start builds a new timer from
 * remainingMillis, which each tick updates, so cancelTimer pauses and a later start resumes, while
 * resetTimer rewinds to millisInFuture. isStopped keeps start from running a second timer, and
 * subclasses get ticks and the finish through the two abstract hooks.
 */
package com.i69.utils

import android.os.CountDownTimer

abstract class CountdownController(
    val millisInFuture: Long
) {

    var isStopped:Boolean=true

    val interval = 100L

    lateinit var countDownTimer: CountDownTimer

    var remainingMillis = millisInFuture

    fun finishNow() {
        if (::countDownTimer.isInitialized) {
            // Runs the timer's onFinish directly, which calls onTimerFinished and then resetTimer.
            countDownTimer.onFinish()
        }
        isStopped=true
    }

    fun cancelTimer() {
        if (!isStopped) {
            countDownTimer.cancel()
        }

        isStopped=true
    }

    fun resetTimer(){
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        remainingMillis=millisInFuture
        isStopped=true
    }

    @Synchronized
    fun start() {
        if (isStopped) {

            val timer = object : CountDownTimer(remainingMillis, interval) {
                override fun onFinish() {
                    onTimerFinished()
                    resetTimer()
                }

                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                    onTimerTick(millisUntilFinished)
                }
            }
            timer.start()
            countDownTimer = timer
            isStopped = false
        }
    }

    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinished()
}
