/*
 * Prints, rather than asserts, the screen the app lands on in two cases: with the session cleared,
 * and with a user signed in through the class's server. In the second case it waits until the main
 * screen has its user before describing it. Both cases go through StartRun's launch and describe.
 */
package com.i69.start

import backend.BackendServer
import com.i69.ui.screens.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): prints the screen the app lands on, with no stored token and with
 * the token of a user signed in on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun withoutToken() {
        StartRun.signOut()
        println("== no stored token\n" + StartRun.describe(StartRun.launch()))
    }

    @Test
    fun withStoredToken() {
        StartRun.signIn("Start")
        val activity = StartRun.launch() as MainActivity
        StartRun.idleUntil { activity.user != null }
        println("== stored token\n" + StartRun.describe(activity) + "user: " + activity.user?.fullName + "\n")
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
