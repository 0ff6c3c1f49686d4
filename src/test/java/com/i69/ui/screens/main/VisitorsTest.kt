/*
 * Checks the Visitors screen: Bob opens Alice's profile through the user query, which leaves one
 * visit in the server's store, and the launched app must then list Bob with that visit's time. It
 * also checks that the list's bottom edge stays above the bottom navigation. One server serves
 * every test in the class.
 */
package com.i69.ui.screens.main

import android.view.View
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VisitorsTest {
    @Test
    fun visitorListed() {
        val bob = StartRun.signIn("Bob")
        StartRun.signIn("Alice")
        // signIn's result serves as a token, so Alice's id is found in the store by her full name.
        val alice = server.store().users.first { it["fullName"] == "Alice" }["id"].toString()
        StartRun.graphql(bob, "query { user(id: \"$alice\") { id } }")
        // the six fraction digits are microseconds: the visit shows at 10:20 UTC, not 15 minutes later
        server.store().visits.single()["datetime"] = "2026-03-01T10:20:00.900000+0000"
        val activity = StartRun.launch() as MainActivity
        StartRun.tap("My profile")
        StartRun.tap("Visitors")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Bob"))
        // The expected time is 10:20 UTC formatted in the default zone and locale, so the check
        // holds wherever the test runs.
        assertTrue(texts.toString(), texts.contains(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date.from(Instant.parse("2026-03-01T10:20:00Z")))))
        // the list ends above the bottom navigation, so a longer list's last row scrolls into sight
        val list = StartRun.find(activity.window.decorView) { it.id == R.id.recyclerView_folowers }!!
        val bar = activity.findViewById<View>(R.id.bottomNavigation)
        // The list's screen y plus its height is its bottom edge, which must not fall below the
        // top of the bar.
        assertTrue(IntArray(2).also { list.getLocationOnScreen(it) }[1] + list.height <= IntArray(2).also { bar.getLocationOnScreen(it) }[1])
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
