package com.i69.start

import com.i69.ui.screens.auth.AuthActivity
import com.i69.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Test
    fun withoutTokenOpensSignIn() {
        val server = StartRun.startServer()
        try {
            StartRun.signOut()
            val activity = StartRun.launch()
            assertTrue(activity is AuthActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun withStoredTokenOpensMain() {
        val server = StartRun.startServer()
        try {
            StartRun.signIn("Route")
            val activity = StartRun.launch()
            assertTrue(activity is MainActivity)
            assertEquals(activity, MainActivity.instance)
        } finally {
            server.stop()
        }
    }
}
