/*
 * Drives a moment's comment screen from the feed: listing likes, liking and commenting as a
 * viewer, reporting a comment, sending gifts and viewing received ones. Each test signs in the
 * other users it needs first and the viewer last, since the last signIn is the session the app
 * starts with. Moments go straight into the server's store through FeedTest's helper, and other
 * users act through GraphQL calls with their own tokens. Results are read back from the store's
 * lists, whose rows are maps keyed as the server keys them, "momemt" included. row, from FeedTest,
 * narrows a tap to one list row by its text.
 */
package com.i69.ui.screens.main

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.FeedTest.Companion.row
import com.i69.ui.screens.main.moment.momentcomment.MomentAddCommentFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    @Test
    fun likesListedFromFeedAndCommentScreen() {
        StartRun.signIn("Carol")
        StartRun.signIn("Bob")
        // Bob signed in last, so the app opens as the moment's owner.
        val moment = addMoment("Bob", "910", "Picnic by the river")
        // Carol's like is put straight into the store under the store's own keys, so no second
        // session is needed.
        server.store().momentLikes.add(linkedMapOf("id" to "1", "momemt" to moment, "user" to user("Carol")))
        val activity = openFeed()
        // Limited to the Picnic row, since every moment row carries the same label.
        StartRun.tap("View all likes", row(activity.window.decorView, "Picnic"))
        val feedLikes = activity.findViewById<RecyclerView>(R.id.rvLikes)
        StartRun.idleUntil { StartRun.texts(feedLikes).contains("Carol") }
        assertTrue(StartRun.texts(feedLikes).contains("Carol"))
        // Opening the list must add no like: the count stays at the one put in.
        assertEquals(1, server.store().momentLikes.size)
        // The owner's heart on the moment's own screen lists its likes too.
        StartRun.tap("Comments", row(activity.window.decorView, "Picnic"))
        StartRun.idleUntil { StartRun.screen(activity) is MomentAddCommentFragment }
        val screen = StartRun.screen(activity)!!.requireView()
        // On the owner's own moment the heart lists the likes. The count after it checks that no
        // like was added.
        StartRun.tap("Like")
        StartRun.idleUntil { StartRun.texts(screen.findViewById(R.id.rvLikes)).contains("Carol") }
        assertTrue(StartRun.texts(screen.findViewById(R.id.rvLikes)).contains("Carol"))
        assertEquals(1, server.store().momentLikes.size)
    }

    @Test
    fun likeAndCommentFromCommentScreenTellTheOwner() {
        StartRun.signIn("Bob")
        addMoment("Bob", "911", "Sunset over the hills")
        // Alice signs in last, so she views Bob's moment.
        StartRun.signIn("Alice")
        val activity = openFeed()
        StartRun.tap("Comments", row(activity.window.decorView, "Sunset"))
        StartRun.idleUntil { StartRun.screen(activity) is MomentAddCommentFragment }
        val fragment = StartRun.screen(activity) as MomentAddCommentFragment
        val screen = fragment.requireView()
        StartRun.tap("Like")
        // Polled until the store holds a LIKE notification from Alice to Bob.
        StartRun.idleUntil { notified("LIKE") }
        assertTrue(notified("LIKE"))
        // The screen's texts come from its strings model: none reads "null".
        fragment.binding!!.let { views ->
            val texts = listOf(views.footnoteView, views.likeCountView, views.commentCountView, views.timeView, views.locationView).map { it.text.toString() }
            assertFalse((texts + views.commentInput.hint.toString()).contains("null"))
        }
        // pk is compared with the number 911, while addMoment was given the text "911".
        assertEquals("Alice", (server.store().momentLikes.single { (it["momemt"] as Map<*, *>)["pk"] == 911 }["user"] as Map<*, *>)["fullName"])
        // The text is set through the binding, and the post button is found by its string
        // resource, so the test follows the app's wording.
        fragment.binding!!.commentInput.setText("Lovely colours")
        StartRun.tap(activity.getString(R.string.post_comment))
        StartRun.idleUntil { notified("CMNT") }
        assertTrue(notified("CMNT"))
        assertEquals("Lovely colours", server.store().comments.single { (it["momemt"] as Map<*, *>)["pk"] == 911 }["commentDescription"])
        StartRun.idleUntil { StartRun.texts(screen).contains("Lovely colours") }
        assertTrue(StartRun.texts(screen).contains("Lovely colours"))
        // its time reads relative to now, as the replies' do
        val times = StartRun.texts(row(screen, "Lovely colours")!!)
        // times.toString() is the failure message, showing the row's texts if none holds
        // "minutes".
        assertTrue(times.toString(), times.any { "minutes" in it })
        // The comment's own heart likes it.
        StartRun.tap("Like", row(activity.window.decorView, "Lovely colours"))
        StartRun.idleUntil { server.store().commentLikes.isNotEmpty() }
        // single fails if the tap made more than one like.
        val like = server.store().commentLikes.single()
        assertEquals("Lovely colours", (like["comment"] as Map<*, *>)["commentDescription"])
        assertEquals("Alice", (like["user"] as Map<*, *>)["fullName"])
    }

    @Test
    fun commentReportedFromItsOptions() {
        // Carol's token is kept so the comment can be posted as her.
        val carol = StartRun.signIn("Carol")
        StartRun.signIn("Bob")
        addMoment("Bob", "912", "Garden in bloom")
        StartRun.graphql(carol, "mutation { commentMoment(momentId: \"912\", commentDescription: \"Cheap watches here\") { comment { id } } }")
        val activity = openFeed()
        StartRun.tap("Comments", row(activity.window.decorView, "Garden"))
        // Waits for the screen and also for Carol's comment row, which loads from the server after
        // the screen opens.
        StartRun.idleUntil { StartRun.screen(activity) is MomentAddCommentFragment && row(activity.window.decorView, "Cheap watches") != null }
        StartRun.tap("Menu", row(activity.window.decorView, "Cheap watches"))
        StartRun.tap("Report")
        // The reason goes into the latest dialog's field by id before OK sends the report.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_message).setText("Spam")
        StartRun.tap("OK")
        // Filtering on a present comment tells this report apart from any report without one.
        StartRun.idleUntil { server.store().reports.any { it["comment"] != null } }
        val sent = server.store().reports.single { it["comment"] != null }
        assertEquals("Spam", sent["reason"])
        assertEquals("Cheap watches here", (sent["comment"] as Map<*, *>)["commentDescription"])
        // The reporter must be Bob, the session the app runs as.
        assertEquals("Bob", (sent["user"] as Map<*, *>)["fullName"])
    }

    @Test
    fun giftSentToTheOwnerFromCommentScreen() {
        StartRun.signIn("Bob")
        addMoment("Bob", "913", "Snow on the peaks")
        StartRun.signIn("Alice")
        val activity = openFeed()
        StartRun.tap("Comments", row(activity.window.decorView, "Snow"))
        StartRun.idleUntil { StartRun.screen(activity) is MomentAddCommentFragment }
        StartRun.tap("Gifts")
        // Needs the gift sheet that the Gifts tap opened.
        buyRose()
        StartRun.idleUntil { notified("GIFT RLVRTL") }
        assertTrue(notified("GIFT RLVRTL"))
        // single fails if Alice made no purchase or more than one.
        val purchase = server.store().giftPurchases.single { (it["user"] as Map<*, *>)["fullName"] == "Alice" }
        assertEquals("Bob", (purchase["receiver"] as Map<*, *>)["fullName"])
        assertEquals("Rose", (purchase["gift"] as Map<*, *>)["giftName"])
    }

    @Test
    fun ownerSeesReceivedGiftsFromCommentScreen() {
        val carol = StartRun.signIn("Carol")
        StartRun.signIn("Bob")
        val bob = user("Bob")
        addMoment("Bob", "914", "Morning fog")
        // Carol buys gift 2 for Bob before the screen opens. The test expects it to be listed as
        // Heart, next to Carol's name.
        StartRun.graphql(carol, "mutation { giftPurchase(giftId: 2, receiverId: \"${bob["id"]}\", senderId: \"${user("Carol")["id"]}\") { giftPurchase { id } } }")
        val activity = openFeed()
        StartRun.tap("Comments", row(activity.window.decorView, "Morning fog"))
        StartRun.idleUntil { StartRun.screen(activity) is MomentAddCommentFragment }
        val screen = StartRun.screen(activity)!!.requireView()
        StartRun.tap("Gifts")
        // Only texts inside the received-gifts part are read, so names elsewhere on the screen
        // cannot match.
        val received = screen.findViewById<View>(R.id.receivedGiftContainer)
        StartRun.idleUntil { StartRun.texts(received).contains("Heart") }
        assertTrue(StartRun.texts(received).containsAll(listOf("Carol", "Heart")))
    }

    /** Bob has a notification of [setting] from Alice. */
    private fun notified(setting: String) = server.store().notifications.any {
        // All three must hold: the setting, Alice as sender and Bob as recipient, compared by
        // fullName.
        it["setting"] == setting && (it["sender"] as Map<*, *>)["fullName"] == "Alice" && (it["user"] as Map<*, *>)["fullName"] == "Bob"
    }

    companion object {
        lateinit var server: BackendServer

        /** Picks the Rose on the gift sheet's second tab and buys it. */
        fun buyRose() {
            StartRun.tap("Virtual gifts")
            StartRun.tap("Rose")
            StartRun.tap("Send gift")
        }

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /**
         * first throws NoSuchElementException if no user has that fullName, for example before
         * that name signs in.
         */
        fun user(name: String) = server.store().users.first { it["fullName"] == name }

        /** A published moment of [owner] on this class's server, as if posted earlier. */
        fun addMoment(owner: String, pk: String, text: String) = FeedTest.also { it.server = server }.addMoment(owner, pk, text)

        fun openFeed(): MainActivity {
            val activity = StartRun.launch() as MainActivity
            StartRun.tap("Feed")
            // Waits until the most recently added moment shows as a row. The store must hold at
            // least one moment, or last() throws.
            StartRun.idleUntil { row(activity.window.decorView, server.store().moments.last()["momentDescription"] as String) != null }
            return activity
        }
    }
}
