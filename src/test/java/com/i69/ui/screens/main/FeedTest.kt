/*
 * Tests the moments feed under Robolectric against a BackendServer started once for the class.
 * Moments are seeded straight into server.store() through addMoment, or posted, edited and deleted
 * through GraphQL as another user. The app is opened on the feed with openFeed, and rows are found
 * by their text through row. Assertions check both the rows on screen and what the store recorded:
 * likes, notifications, reports and subscription counts. The store is shared by the class's tests,
 * so data one test adds may still be there in the next.
 */
package com.i69.ui.screens.main

import android.view.View
import android.widget.EditText
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.graphql.MomentMutation
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.content
import com.i69.utils.createClient
import kotlinx.coroutines.runBlocking
import java.time.OffsetDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Test
    fun momentShownAndLiked() {
        StartRun.signIn("Bob")
        // Bob's moment goes into the store directly, with pk 900.
        addMoment("Bob", "900", "Morning at the lake with the whole family")
        // Alice signs in last and is the user the app runs as, so she likes Bob's moment.
        StartRun.signIn("Alice")
        val activity = openFeed()
        // "Morning at the lake" matches as a substring of the full description.
        val row = row(activity.window.decorView, "Morning at the lake")!!
        // the text comes in lines that fit the row, joined as they come
        assertEquals("Morning at the lake with the whole family", row.findViewById<TextView>(R.id.txtMomentDescription).text.toString())
        assertEquals("0", row.findViewById<TextView>(R.id.txtNearbyUserLikeCount).text.toString())
        // The tap is limited to the "Like" view inside this row.
        StartRun.tap("Like", row)
        // The row is looked up again on each pass, since the list may rebind or replace the view
        // after the like.
        StartRun.idleUntil { row(activity.window.decorView, "Morning at the lake")?.findViewById<TextView>(R.id.txtNearbyUserLikeCount)?.text == "1" }
        assertEquals("1", row(activity.window.decorView, "Morning at the lake")!!.findViewById<TextView>(R.id.txtNearbyUserLikeCount).text.toString())
        assertEquals("Alice", (server.store().momentLikes.single()["user"] as Map<*, *>)["fullName"])
        // The owner is told of the like.
        val fromAlice = { n: Map<String, Any?> -> n["setting"] == "LIKE" && (n["sender"] as Map<*, *>)["fullName"] == "Alice" }
        // The wait matches the like notification by its setting and sender name. single then
        // throws if more than one such notification exists.
        StartRun.idleUntil { server.store().notifications.any(fromAlice) }
        assertEquals("Bob", (server.store().notifications.single(fromAlice)["user"] as Map<*, *>)["fullName"])
    }

    @Test
    fun ownMomentEdited() {
        StartRun.signIn("Dave")
        // scheduled for tomorrow, at the time as the app sends it: its owner sees it already
        (addMoment("Dave", "904", "Rainy day at home") as MutableMap<String, Any?>)["publishAt"] =
            OffsetDateTime.now(ZoneOffset.UTC).plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))
        // addMoment returned the stored map itself, so the publishAt set above is what the server
        // serves. It has minutes but no seconds or offset.
        val activity = openFeed()
        // Menu is tapped within the row.
        StartRun.tap("Menu", row(activity.window.decorView, "Rainy day"))
        StartRun.tap("Edit")
        val input = activity.findViewById<EditText>(R.id.editWhatsGoing)
        // The edit field opens filled with the moment's current text.
        assertEquals("Rainy day at home", input.text.toString())
        input.setText("Sunny day in the park")
        StartRun.tap("Share")
        StartRun.idleUntil { row(activity.window.decorView, "Sunny day in the park") != null }
        // The server's copy of moment 904 must hold the new text.
        assertEquals("Sunny day in the park", server.store().moments.single { it["pk"] == 904 }["momentDescription"])
        assertTrue(StartRun.screen(activity) is com.i69.ui.screens.main.moment.UserMomentsFragment)
        // each moment once, as the server has it, also after a trip to another tab
        val shown = server.store().moments.map { it["momentDescription"] as String }.sorted()
        // Settling first lets any late rows show up as extras in the comparison.
        StartRun.settle()
        assertEquals(shown, descriptions(activity))
        // Leaving for Search and coming back must neither drop nor duplicate rows.
        StartRun.tap("Search")
        StartRun.tap("Feed")
        StartRun.idleUntil { descriptions(activity) == shown }
        StartRun.settle()
        assertEquals(shown, descriptions(activity))
    }

    @Test
    fun feedFollowsOtherUsersMoments() {
        val bob = StartRun.signIn("Bob")
        addMoment("Bob", "901", "Old boat")
        StartRun.signIn("Alice")
        // Bob sends Alice a like notification about moment 901 before she opens the feed, and the
        // counter is expected to read 1.
        StartRun.graphql(bob, "mutation { sendNotification(userId: \"${user("Alice")["id"]}\", notificationSetting: \"LIKE\", data: {momentId: 901}) { sent } }")
        val topics = listOf("onNewMoment", "onUpdateMoment", "onDeleteMoment")
        // Listener counts per topic before the feed opens. The wait below holds until every count
        // has grown, so all three subscriptions exist before Bob changes anything.
        val before = topics.map { server.store().listening(it, "Alice") }
        val activity = openFeed()
        StartRun.idleUntil { topics.indices.all { server.store().listening(topics[it], "Alice") > before[it] } }
        assertEquals("1", activity.findViewById<TextView>(R.id.counter).text.toString())

        runBlocking {
            // Bob posts through his own Apollo client rather than the app's screens, so the row
            // has to arrive through the feed's own updates.
            createClient(activity, bob).mutation(MomentMutation(DefaultUpload.Builder().content("jpeg").fileName("dock.jpg").build(),
                "Sunset at the dock", user("Bob")["id"].toString(), true)).execute()
        }
        StartRun.idleUntil { row(activity.window.decorView, "Sunset at the dock") != null }
        assertTrue(row(activity.window.decorView, "Sunset at the dock") != null)

        // Edits and deletions also go through GraphQL as Bob, and the rows change through the
        // feed's listeners.
        StartRun.graphql(bob, "mutation { updateMoment(pk: 901, momentDescription: \"Old boat, new paint\") { success } }")
        StartRun.idleUntil { row(activity.window.decorView, "new paint") != null }
        assertTrue(row(activity.window.decorView, "new paint") != null)

        StartRun.graphql(bob, "mutation { deleteMoment(id: 901) { id } }")
        StartRun.idleUntil { row(activity.window.decorView, "new paint") == null }
        // Deleting 901 removes only its row, and the dock moment stays.
        assertTrue(row(activity.window.decorView, "new paint") == null && row(activity.window.decorView, "Sunset at the dock") != null)
    }

    @Test
    fun ownMomentDeletedOthersReported() {
        StartRun.signIn("Bob")
        addMoment("Bob", "902", "Bob on the hill")
        StartRun.signIn("Alice")
        addMoment("Alice", "903", "My own walk")
        val before = server.store().listening("onDeleteMoment", "Alice")
        val activity = openFeed()
        // Waits for the delete listener to be set up and Bob's row to show before acting.
        StartRun.idleUntil { server.store().listening("onDeleteMoment", "Alice") > before && row(activity.window.decorView, "Bob on the hill") != null }

        StartRun.tap("Menu", row(activity.window.decorView, "My own walk"))
        StartRun.tap("Delete")
        // Yes confirms the delete dialog.
        StartRun.tap("Yes")
        StartRun.idleUntil { row(activity.window.decorView, "My own walk") == null && row(activity.window.decorView, "Bob on the hill") != null }
        assertTrue(server.store().moments.none { it["momentDescription"] == "My own walk" })
        assertTrue(row(activity.window.decorView, "My own walk") == null)

        StartRun.tap("Menu", row(activity.window.decorView, "Bob on the hill"))
        StartRun.tap("Report")
        // The report dialog is the latest dialog Robolectric has seen, and its message field takes
        // the reason.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_message).setText("Not a hill")
        StartRun.tap("OK")
        StartRun.idleUntil { server.store().reports.isNotEmpty() }
        val report = server.store().reports.single()
        assertEquals("Not a hill", report["reason"])
        // The store keys the reported moment under "momemt", and 902 is Bob's moment.
        assertEquals(902, (report["momemt"] as Map<*, *>)["pk"])
    }

    @Test
    fun momentPostedFromNewMomentScreen() {
        StartRun.signIn("Carol")
        val activity = StartRun.launch() as MainActivity
        // Waits for the activity's user to load before opening the Moment tab.
        StartRun.idleUntil { activity.user != null }
        StartRun.tap("Moment")
        val screen = StartRun.screen(activity) as com.i69.ui.screens.main.moment.NewUserMomentFragment
        screen.binding!!.input.setText("Picnic by the river")

        // The upload picture opens the camera; the camera hands back the photo it took.
        StartRun.tap("Select a file to upload")
        StartRun.tap("Camera")
        // A four-byte file in the cache dir is what the camera hands back.
        val photo = java.io.File(activity.cacheDir, "picnic.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera option starts CameraActivity, which is checked by its class name.
        assertEquals(com.i69.ui.screens.main.camera.CameraActivity::class.java.name, camera.intent.component!!.className)
        // The result carries the file's path in the "result" extra.
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("result", photo.path))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        StartRun.tap("Next")

        // Share, then share now in the options sheet: the feed posts the moment.
        StartRun.tap("Share")
        val sheet = ShadowDialog.getLatestDialog()
        // The options sheet starts with share now checked.
        assertTrue(sheet.findViewById<android.widget.RadioButton>(R.id.rbShareNow).isChecked)
        // This second Share is the sheet's button, which posts the moment.
        StartRun.tap("Share")
        StartRun.idleUntil { server.store().moments.any { it["momentDescription"] == "Picnic by the river" } }
        val moment = server.store().moments.single { it["momentDescription"] == "Picnic by the river" }
        assertEquals("Carol", (moment["user"] as Map<*, *>)["fullName"])
        assertEquals(true, moment["allowComment"])
        assertTrue(StartRun.screen(activity) is com.i69.ui.screens.main.moment.UserMomentsFragment)
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /**
         * Returns the first user with this full name, and throws NoSuchElementException if there
         * is none.
         */
        fun user(name: String) = server.store().users.first { it["fullName"] == name }

        /** A published moment of [owner] on the server, as if posted earlier. */
        fun addMoment(owner: String, pk: String, text: String): Map<String, Any?> {
            // id is the pk as a string and pk the same value as an Int, for example "900" and 900.
            // publishAt null marks it as published, and createdDate is now in UTC.
            val moment = linkedMapOf<String, Any?>("id" to pk, "pk" to pk.toInt(), "title" to null,
                "file" to server.url() + "/media/moments/lake.jpg", "momentDescription" to text,
                "user" to user(owner), "allowComment" to true, "createdDate" to OffsetDateTime.now(ZoneOffset.UTC).toString(),
                "publishAt" to null)
            server.store().moments.add(moment)
            return moment
        }

        /** Starts the app and taps the feed tab, waiting for its first moment. */
        fun openFeed(): MainActivity {
            val activity = StartRun.launch() as MainActivity
            StartRun.tap("Feed")
            // && binds tighter than ||. An empty store ends the wait at once; otherwise the screen
            // must show some text and a row holding the last stored moment's description.
            StartRun.idleUntil { server.store().moments.isEmpty() || StartRun.texts(activity.window.decorView).isNotEmpty() && row(activity.window.decorView, server.store().moments.last()["momentDescription"] as String) != null }
            return activity
        }

        /** The moments' texts the feed's rows show, sorted. */
        fun descriptions(activity: MainActivity): List<String> {
            // Returns an empty list while the feed's list isn't on screen. Only laid-out children
            // are read, so the result is the rows shown, not everything the adapter holds.
            val list = activity.findViewById<RecyclerView>(R.id.rvSharedMoments) ?: return emptyList()
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtMomentDescription).text.toString() }.sorted()
        }

        /** The feed row (a child of a list) that shows [text], if it is on screen. */
        fun row(view: View, text: String): View? {
            // Skips any view that isn't VISIBLE, along with everything under it.
            if (view.visibility != View.VISIBLE) return null
            // Searches depth first. A direct child of a RecyclerView whose texts contain text as a
            // substring is the row; for example, "Rainy day" finds the row reading "Rainy day at
            // home".
            if (view.parent is RecyclerView && StartRun.texts(view).any { it.contains(text) }) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) row(view.getChildAt(i), text)?.let { return it }
            return null
        }
    }
}
