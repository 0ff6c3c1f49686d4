package com.i69.start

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
        val server = StartRun.startServer()
        try {
            StartRun.signOut()
            println("== no stored token\n" + StartRun.describe(StartRun.launch()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun withStoredToken() {
        val server = StartRun.startServer()
        try {
            StartRun.signIn("Start")
            println("== stored token\n" + StartRun.describe(StartRun.launch()))
        } finally {
            server.stop()
        }
    }
}
