/*
 * Robolectric tests of the drawer's settings and contact screens, each checked against the
 * BackendServer store. They cover unblocking a user who was blocked through GraphQL, switching the
 * app language, which restarts through a loading screen, and sending a contact message.
 * openSettings opens the drawer and its Settings entry from the main screen.
 */
package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.ProgressBarActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings() {
        StartRun.tap("Open navigation drawer")
        StartRun.tap("Settings")
    }

    @Test
    fun blockedUserListedAndUnblocked() {
        StartRun.signIn("Bob")
        // Bob is made first, so Alice, signed in last, is both the launched account and the
        // blocker.
        val bobId = server.store().users.first { it["fullName"] == "Bob" }["id"]
        val token = StartRun.signIn("Alice")
        // The block is made through the API before launch, so the blocked list already holds Bob
        // when it opens.
        StartRun.graphql(token, "mutation { blockUser(id: \"$bobId\") { id } }")
        val activity = StartRun.launch() as MainActivity
        openSettings()
        StartRun.tap("Blocked accounts")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        StartRun.tap("Unblock")
        StartRun.idleUntil { server.store().blocks.isEmpty() }
        assertTrue(server.store().blocks.isEmpty())
    }

    @Test
    fun chosenLanguageSurvivesTheRestart() {
        StartRun.signIn("Claire")
        val claire = server.store().users.first { it["fullName"] == "Claire" }
        val activity = StartRun.launch() as MainActivity
        openSettings()
        // The language row shows the current language, and its prompt must be accepted with Yes
        // before français can be picked.
        StartRun.tap("English")
        StartRun.tap("Yes")
        StartRun.tap("français")
        // The choice has to be saved on the server before the restart is followed.
        StartRun.idleUntil { claire["userLanguageCode"] == "fr" }
        // the restart loads the strings in the new language, then opens the main screen
        val loading = StartRun.follow(activity)
        assertTrue(loading is ProgressBarActivity)
        val main = StartRun.follow(loading) as MainActivity
        StartRun.idleUntil { main.user != null }
        openSettings()
        StartRun.idleUntil { StartRun.texts(main.window.decorView).contains("Paramètres") }
        assertTrue(StartRun.texts(main.window.decorView).contains("Paramètres"))
        // a row the server holds no translation for keeps the app's own text
        assertTrue(StartRun.texts(main.window.decorView).contains(main.getString(com.i69.isyxtinine.R.string.settings_logout)))
        // The server still holds the chosen code after the restart.
        assertEquals("fr", claire["userLanguageCode"])
    }

    @Test
    fun contactUsReachesTheServer() {
        StartRun.signIn("Dora")
        StartRun.launch() as MainActivity
        StartRun.tap("Open navigation drawer")
        StartRun.tap("Contact us")
        StartRun.type("Your name", "Dora")
        StartRun.type("Your email", "dora@mail.example")
        StartRun.type("Enter a message", "Hello")
        StartRun.tap("Submit")
        // single() holds because only this test sends a contact message.
        StartRun.idleUntil { server.store().contactMessages.isNotEmpty() }
        assertEquals("Hello", server.store().contactMessages.single()["message"])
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
