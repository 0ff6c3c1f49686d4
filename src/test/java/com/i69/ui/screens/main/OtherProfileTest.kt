package com.i69.ui.screens.main

import android.widget.EditText
import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.main.SearchTest.Companion.find
import com.i69.ui.screens.main.SearchTest.Companion.searchFor
import com.i69.ui.screens.main.SearchTest.Companion.tap
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import com.i69.ui.screens.main.search.userProfile.SearchUserProfileFragment
import com.i69.ui.screens.main.visitors.FragmentUserVisitorVisiting
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.MenuItem
import android.widget.ListView

@RunWith(RobolectricTestRunner::class)
class OtherProfileTest {
    @Test
    fun resultOpensTheProfileToFollowAndChat() {
        SearchTest.member("Bob", "interestedIn: [3], age: 10, gender: 1, about: \"Likes hiking\"")
        StartRun.signIn("Alice")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Serious relationship")
        tap(activity, "Bob")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Likes hiking") }
        assertTrue(StartRun.screen(activity) is SearchUserProfileFragment)
        assertTrue(StartRun.texts(activity.window.decorView).toString(), StartRun.texts(activity.window.decorView).contains("Likes hiking"))
        assertEquals("Alice", visitorOf("Bob"))

        tap(activity, "Follow")
        StartRun.idleUntil { server.store().follows.isNotEmpty() }
        assertEquals("Bob", (server.store().follows.single()["following"] as Map<*, *>)["fullName"])

        tapDescribed(activity, "Chat")
        StartRun.idleUntil { StartRun.screen(activity) is MessengerNewChatFragment }
        assertTrue(StartRun.screen(activity) is MessengerNewChatFragment)
        assertTrue(server.store().rooms.any { (it["userId"] as Map<*, *>)["fullName"] == "Alice" && (it["target"] as Map<*, *>)["fullName"] == "Bob" })
    }

    @Test
    fun visitorsReportAndBlock() {
        SearchTest.member("Carol", "interestedIn: [6], age: 12, gender: 2")
        StartRun.signIn("Dan")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Casual dating")
        tap(activity, "Carol")
        StartRun.idleUntil { StartRun.screen(activity) is SearchUserProfileFragment }

        tap(activity, "Visitors")
        StartRun.idleUntil { StartRun.screen(activity) is FragmentUserVisitorVisiting }
        assertTrue(StartRun.screen(activity) is FragmentUserVisitorVisiting)
        activity.onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil { StartRun.screen(activity) is SearchUserProfileFragment }

        tapDescribed(activity, "Menu")
        menuItem("Report")
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        (find(dialog()) { it is EditText } as EditText).setText("Spam messages")
        tap(activity, "OK", dialog)
        StartRun.idleUntil { server.store().reports.isNotEmpty() }
        assertEquals("Spam messages", server.store().reports.single()["reason"])

        tapDescribed(activity, "Menu")
        menuItem("Block")
        tap(activity, "Block", dialog)
        StartRun.idleUntil { server.store().blocks.isNotEmpty() }
        assertEquals("Carol", (server.store().blocks.single()["blocked"] as Map<*, *>)["fullName"])
    }

    @Test
    fun privatePhotosRequestedAndCancelled() {
        SearchTest.member("Erin", "interestedIn: [9], age: 8, gender: 2")
        val erin = server.store().users.first { it["fullName"] == "Erin" }
        server.store().photos.add(linkedMapOf("id" to "7001", "url" to server.url() + "/media/photos/erin.jpg",
            "user" to erin["id"], "type" to "PRIVATE"))
        StartRun.signIn("Finn")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "New friends")
        tap(activity, "Erin")
        tap(activity, "Request private access")
        StartRun.idleUntil { server.store().privateRequests.isNotEmpty() }
        assertEquals("P", server.store().privateRequests.single()["status"])
        tap(activity, "Cancel request")
        StartRun.idleUntil { server.store().privateRequests.single()["status"] == "C" }
        assertEquals("C", server.store().privateRequests.single()["status"])
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
            SearchTest.server = server
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        fun visitorOf(name: String): Any? = server.store().visits
            .firstOrNull { (it["visited"] as Map<*, *>)["fullName"] == name }?.let { (it["visitor"] as Map<*, *>)["fullName"] }

        /** Picks [title] in the menu that is open (a popup window's list). */
        fun menuItem(title: String) {
            val list = find(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) { it is ListView } as ListView
            val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == title }
            list.performItemClick(null, position, list.adapter.getItemId(position))
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        /** Taps the icon a screen reader calls [description]. */
        fun tapDescribed(activity: MainActivity, description: String) {
            var icon: android.view.View? = null
            StartRun.idleUntil {
                icon = find(activity.window.decorView) { it.contentDescription?.toString() == description && it.hasOnClickListeners() }
                icon != null
            }
            icon!!.performClick()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
