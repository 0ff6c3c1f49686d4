/*
 * Drives another member's profile under Robolectric, covering search results, follow, chat,
 * moments, visitors, report and block, private-photo requests, the full-screen photo viewer and
 * gifts. It also opens a profile from a follow notification. One server is started for the class
 * and handed to SearchTest, and in the moments test to FeedTest, because their companion helpers
 * seed members, moments and searches against their own server field. Each test seeds members,
 * signs in the app's user last, launches MainActivity and taps by visible text. It then checks the
 * screen and the records in the server's store through this companion's lookup helpers.
 */
package com.i69.ui.screens.main

import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.SearchTest.Companion.searchFor
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatFragment
import com.i69.ui.screens.main.search.userProfile.ImageSliderActivity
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

@RunWith(RobolectricTestRunner::class)
class OtherProfileTest {
    @Test
    fun resultOpensTheProfileToFollowAndChat() {
        // Bob is created from the fields string passed to SearchTest.member, and the search below
        // must find him.
        SearchTest.member("Bob", "interestedIn: [3], age: 10, gender: 1, about: \"Likes hiking\"")
        StartRun.signIn("Alice")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Serious relationship")
        StartRun.tap("Bob")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Likes hiking") }
        assertTrue(StartRun.screen(activity) is SearchUserProfileFragment)
        assertTrue(StartRun.texts(activity.window.decorView).toString(), StartRun.texts(activity.window.decorView).contains("Likes hiking"))
        // Opening the profile records a visit with Alice as the visitor.
        assertEquals("Alice", visitorOf("Bob"))

        StartRun.tap("Follow")
        StartRun.idleUntil { server.store().follows.isNotEmpty() }
        // Follow stores one follow record whose following side is Bob.
        assertEquals("Bob", (server.store().follows.single()["following"] as Map<*, *>)["fullName"])

        StartRun.tap("Chat")
        StartRun.idleUntil { StartRun.screen(activity) is MessengerNewChatFragment }
        assertTrue(StartRun.screen(activity) is MessengerNewChatFragment)
        // Chat creates a room whose userId is Alice and whose target is Bob.
        assertTrue(server.store().rooms.any { (it["userId"] as Map<*, *>)["fullName"] == "Alice" && (it["target"] as Map<*, *>)["fullName"] == "Bob" })
    }

    @Test
    fun followNotificationOpensTheFollowersProfile() {
        // member returns Noah's token, which is used below to send notifications as him.
        val noah = SearchTest.member("Noah", "about: \"Plays the cello\"")
        val noahId = server.store().users.first { it["fullName"] == "Noah" }["id"]
        StartRun.signIn("Olga")
        val olgaId = server.store().users.first { it["fullName"] == "Olga" }["id"]
        // more notifications than the sheet's height holds
        repeat(10) { StartRun.graphql(noah, "mutation { sendNotification(userId: \"$olgaId\", notificationSetting: \"USERFOLLOW\", data: {followerID: \"$noahId\"}) { sent } }") }
        val activity = StartRun.launch() as MainActivity
        StartRun.tap("Feed")
        StartRun.tap("Notifications")
        // the sheet's list ends within the sheet, so its last row scrolls into sight
        StartRun.idleUntil { StartRun.texts(StartRun.windows().last()).contains("Noah started following you") }
        // The notifications sheet is the last window.
        val sheet = StartRun.windows().last()
        val list = StartRun.find(sheet) { it.id == R.id.scroll_view }!!
        // each row's title line holds the notification's title
        assertEquals("New follower", (StartRun.find(list) { it.id == R.id.txtNotificationTitle } as TextView).text.toString())
        // The list's bottom, its top plus its height, must not pass the bottom of the sheet
        // window.
        assertTrue(IntArray(2).also { list.getLocationOnScreen(it) }[1] + list.height <= IntArray(2).also { sheet.getLocationOnScreen(it) }[1] + sheet.height)
        // Tapping the notification opens the follower's profile, recognised by his about text.
        StartRun.tap("Noah started following you")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Plays the cello") }
        assertTrue(StartRun.screen(activity) is SearchUserProfileFragment)
    }

    @Test
    fun momentsTabShowsTheUsersMoments() {
        SearchTest.member("Kim", "interestedIn: [2], age: 11, gender: 2")
        // FeedTest.addMoment works on FeedTest.server, so that field is pointed at this class's
        // server first.
        FeedTest.server = server
        FeedTest.addMoment("Kim", "950", "Kayak at dawn")
        StartRun.signIn("Liam")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Serious relationship")
        StartRun.tap("Kim")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Moments") }
        StartRun.tap("Moments")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).any { it.contains("Kayak at dawn") } }
        assertTrue(StartRun.screen(activity) is SearchUserProfileFragment)
        assertTrue(StartRun.texts(activity.window.decorView).any { it.contains("Kayak at dawn") })
    }

    @Test
    fun visitorsReportAndBlock() {
        SearchTest.member("Carol", "interestedIn: [6], age: 12, gender: 2")
        StartRun.signIn("Dan")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Casual dating")
        StartRun.tap("Carol")
        StartRun.idleUntil { StartRun.screen(activity) is SearchUserProfileFragment }

        StartRun.tap("Visitors")
        // Visitors opens the visitor list, and back returns to the profile.
        StartRun.idleUntil { StartRun.screen(activity) is FragmentUserVisitorVisiting }
        assertTrue(StartRun.screen(activity) is FragmentUserVisitorVisiting)
        activity.onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil { StartRun.screen(activity) is SearchUserProfileFragment }

        StartRun.tap("Menu")
        StartRun.tap("Report")
        // A lambda, so the latest dialog is looked up only when it is called.
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        (StartRun.find(dialog()) { it is EditText } as EditText).setText("Spam messages")
        StartRun.tap("OK")
        StartRun.idleUntil { server.store().reports.isNotEmpty() }
        assertEquals("Spam messages", server.store().reports.single()["reason"])

        StartRun.tap("Menu")
        StartRun.tap("Block")
        // The first Block is the menu item and the second is the confirm button.
        StartRun.tap("Block")
        StartRun.idleUntil { server.store().blocks.isNotEmpty() }
        assertEquals("Carol", (server.store().blocks.single()["blocked"] as Map<*, *>)["fullName"])
    }

    @Test
    fun privatePhotosRequestedAndCancelled() {
        SearchTest.member("Erin", "interestedIn: [9], age: 8, gender: 2")
        val erin = server.store().users.first { it["fullName"] == "Erin" }
        // Gives Erin a PRIVATE photo, so her profile offers Request private access.
        server.store().photos.add(linkedMapOf("id" to "7001", "url" to server.url() + "/media/photos/erin.jpg",
            "user" to erin["id"], "type" to "PRIVATE"))
        StartRun.signIn("Finn")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "New friends")
        StartRun.tap("Erin")
        StartRun.tap("Request private access")
        StartRun.idleUntil { requestTo("Erin") != null && StartRun.texts(activity.window.decorView).contains("Request sent") }
        // The request is P while pending, and cancelling changes the same request to C.
        assertEquals("P", requestTo("Erin")!!["status"])
        assertTrue(StartRun.texts(activity.window.decorView).contains("Request sent"))
        StartRun.tap("Cancel request")
        StartRun.idleUntil { requestTo("Erin")!!["status"] == "C" }
        assertEquals("C", requestTo("Erin")!!["status"])
    }

    @Test
    fun photoOpensFullScreenToRequestAccess() {
        SearchTest.member("Gwen", "interestedIn: [13], age: 9, gender: 2")
        val gwen = server.store().users.first { it["fullName"] == "Gwen" }
        server.store().photos.add(linkedMapOf("id" to "7002", "url" to server.url() + "/media/photos/gwen.jpg",
            "user" to gwen["id"], "type" to "PRIVATE"))
        StartRun.signIn("Hugo")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Business contacts")
        StartRun.tap("Gwen")
        StartRun.tap("Photo")
        // follow gives the activity started by the photo tap, which must be the image viewer.
        val viewer = StartRun.follow(activity)
        assertTrue(viewer is ImageSliderActivity)
        StartRun.tap("Request private access")
        // The request and its "Request sent" label are checked in the viewer's own window, not in
        // MainActivity.
        StartRun.idleUntil { requestTo("Gwen") != null && StartRun.texts(viewer.window.decorView).contains("Request sent") }
        assertEquals("P", requestTo("Gwen")!!["status"])
        assertTrue(StartRun.texts(viewer.window.decorView).contains("Request sent"))
        StartRun.tap("Cancel request")
        StartRun.idleUntil { requestTo("Gwen")!!["status"] == "C" }
        assertEquals("C", requestTo("Gwen")!!["status"])
        StartRun.tap("Close")
        // Close finishes the viewer.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun giftSentFromProfile() {
        SearchTest.member("Ivy", "interestedIn: [10], age: 9, gender: 2")
        StartRun.signIn("Jack")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Roommates")
        StartRun.tap("Ivy")
        StartRun.tap("Gifts")
        StartRun.tap("Virtual gifts")
        StartRun.tap("Rose")
        StartRun.tap("Send gift")
        StartRun.idleUntil { server.store().giftPurchases.isNotEmpty() }
        val purchase = server.store().giftPurchases.single()
        assertEquals("Ivy", (purchase["receiver"] as Map<*, *>)["fullName"])
        // The purchase is stored with Ivy as the receiver and Rose as the gift.
        assertEquals("Rose", (purchase["gift"] as Map<*, *>)["giftName"])
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
            // SearchTest's helpers use SearchTest.server, so it gets this same server.
            SearchTest.server = server
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /** The private-photo request made to [name], if any. */
        fun requestTo(name: String) = server.store().privateRequests.firstOrNull { (it["target"] as Map<*, *>)["fullName"] == name }

        /**
         * Returns the full name of the first recorded visitor of the named user, or null if nobody
         * visited.
         */
        fun visitorOf(name: String): Any? = server.store().visits
            .firstOrNull { (it["visited"] as Map<*, *>)["fullName"] == name }?.let { (it["visitor"] as Map<*, *>)["fullName"] }
    }
}
