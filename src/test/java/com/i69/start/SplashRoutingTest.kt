/*
 * Checks where the start screen routes in three cases. With no session it goes to the sign-in
 * fragment. With a stored session it goes to MainActivity showing that user. With a token the
 * server refuses it goes back through SplashActivity to sign-in, and the token is cleared. A
 * fourth test checks that the user's isOnline flag on the server follows the app into the
 * background and back. Each test first sets or clears the stored session, then launches and
 * follows activities on the main looper. Assertions read the server's store directly, and one
 * BackendServer serves the whole class.
 */
package com.i69.start

import backend.BackendServer
import com.i69.singleton.App
import com.i69.ui.screens.auth.AuthActivity
import com.i69.ui.screens.auth.login.LoginFragment
import com.i69.ui.screens.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import androidx.startup.InitializationProvider
import android.os.Looper
import com.i69.ui.screens.SplashActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Test
    fun withoutTokenOpensSignIn() {
        StartRun.signOut()
        val activity = StartRun.launch()
        assertTrue(activity is AuthActivity)
        assertTrue(StartRun.screen(activity as AuthActivity) is LoginFragment)
    }

    @Test
    fun withStoredTokenOpensMain() {
        StartRun.signIn("Route")
        val activity = StartRun.launch() as MainActivity
        // The launched activity must be the same object that MainActivity.instance points at.
        assertEquals(activity, MainActivity.instance)
        // The user is set some time after setup, so the looper runs until it is there. Its id must
        // then match the id that signIn stored.
        StartRun.idleUntil { activity.user != null }
        val id = runBlocking { App.userPreferences.getUserId().first() }
        assertEquals(id, activity.user?.id)
        // Store rows hold values of any type, so the id is compared as text.
        assertEquals("Route", server.store().users.first { it["id"].toString() == id }["fullName"])
    }

    @Test
    fun refusedTokenStartsOverAtTheSignIn() {
        // a token the server doesn't know (expired, or of an account deleted since)
        runBlocking { App.userPreferences.saveUserIdToken("gone", "expired-token", "Gone") }
        // The stored token alone sends the splash to MainActivity. Only the request made with it
        // is refused, which sends main back to SplashActivity, and from there to AuthActivity.
        val main = StartRun.launch()
        assertTrue(main is MainActivity)
        val splash = StartRun.follow(main)
        assertTrue(splash is SplashActivity)
        assertTrue(StartRun.follow(splash) is AuthActivity)
        assertEquals(null, runBlocking { App.userPreferences.userToken.first() })
    }

    @Test
    fun onlineStateFollowsTheAppOutAndBack() {
        StartRun.signIn("Pia")
        val pia = server.store().users.first { it["fullName"] == "Pia" }
        // Forced offline first, so a later true can only come from the app reporting itself
        // online.
        pia["isOnline"] = false
        // The device starts the manifest's content providers with the process (App Startup's starts
        // ProcessLifecycleOwner); Robolectric leaves them to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Built by hand rather than through launch, so the test keeps both controllers and can
        // pause and stop each activity itself.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        var next: Intent? = null
        // The started intent is kept so that MainActivity can be built from it with its extras.
        StartRun.idleUntil { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // the main screen covers the splash
        splash.pause().stop()
        StartRun.idleUntil { pia["isOnline"] == true }
        assertEquals(true, pia["isOnline"])
        // home: the app goes to the background, then comes back
        main.pause().stop()
        // ProcessLifecycleOwner reports the move to the background only after a short delay once
        // the last activity stops, so the looper's clock is moved on a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartRun.idleUntil { pia["isOnline"] == false }
        assertEquals(false, pia["isOnline"])
        main.start().resume()
        StartRun.idleUntil { pia["isOnline"] == true }
        assertEquals(true, pia["isOnline"])
    }

    companion object {
        /**
         * One server for the class, started before the first test and stopped after the last. Each
         * test signs in its own names, so their rows do not collide in the shared store.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
