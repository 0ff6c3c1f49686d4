/*
 * Drives the stories screens of MainActivity under Robolectric against one BackendServer shared by
 * the whole class, and checks both what the screens show and what the server's store records.
 * Stories are posted straight through a GraphQL client with a user's token, while the app runs as
 * the user signed in last in each test. watch records every started fragment that shows a name, so
 * a test can wait for a viewer, or act on it the moment it starts. Each test uses its own names,
 * reasons and notification kinds, because the store is shared across tests and lookups use single
 * and first.
 */
package com.i69.ui.screens.main

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.graphql.StoryMutation
import backend.BackendServer
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.content
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.moment.UserMultiStoryDetailFragment
import com.i69.ui.screens.main.moment.UserStoryDetailFragment
import com.i69.utils.createClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    @Test
    fun stripShowsAStoryPostedWhileOpen() {
        // Bob's token is kept so his story can later be posted as him, while the app itself runs
        // as Alice, who is signed in last.
        val bob = StartRun.signIn("Bob")
        withPhoto("Bob")
        StartRun.signIn("Alice")
        val activity = openFeed("Alice")
        // The strip must lack Bob before his story exists, so the later check proves the story
        // arrived while the feed was open.
        assertFalse(strip(activity).contains("Bob"))

        postStory(activity, bob, "pier.jpg")
        // Each round of the wait calls settle before it reads the strip again.
        StartRun.idleUntil { StartRun.settle(); strip(activity).contains("Bob") }
        assertTrue(strip(activity).contains("Bob"))
    }

    @Test
    fun storyUploadedFromTheStripsHeader() {
        StartRun.signIn("Gina")
        withPhoto("Gina")
        val activity = openFeed("Gina")
        // The header opens the camera; the camera hands back the photo it took.
        StartRun.tap("Add story")
        // A tiny file in the cache takes the place of the photo the camera took; only its path is
        // handed back, and the final check relies on the name beach.jpg.
        val photo = java.io.File(activity.cacheDir, "beach.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        // The tap must have started CameraActivity for a result, and the result below answers that
        // same request.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.i69.ui.screens.main.camera.CameraActivity::class.java.name, camera.intent.component!!.className)
        // Hands back the photo path under the key result with RESULT_OK; the looper is then idled
        // so the preview is up before the next taps.
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("result", photo.path))
        shadowOf(Looper.getMainLooper()).idle()

        // Share from the preview, then share now in the options sheet.
        StartRun.tap("Share")
        StartRun.tap("Share now")
        StartRun.tap("Share")
        StartRun.idleUntil { server.store().stories.any { (it["user"] as Map<*, *>)["fullName"] == "Gina" } }
        // single also proves that exactly one story from Gina reached the store, so the share was
        // not uploaded twice.
        assertTrue(server.store().stories.single { (it["user"] as Map<*, *>)["fullName"] == "Gina" }["file"].toString().endsWith("beach.jpg"))
    }

    @Test
    fun storiesWatchedOneAfterAnotherAndReported() {
        val carol = StartRun.signIn("Carol")
        withPhoto("Carol")
        StartRun.signIn("Dave")
        val activity = openFeed("Dave")
        // The viewer taps report as soon as the first story shows: under Robolectric its time runs
        // out within one idle, so the click comes as the viewer starts, where StartRun.tap (which runs
        // the looper) can't.
        val shown = watch(activity) { it.requireView().findViewById<View>(R.id.report_l).performClick() }
        // Both stories are posted after watch is registered, so the viewer that opens on them is
        // recorded from its start.
        postStory(activity, carol, "one.jpg")
        postStory(activity, carol, "two.jpg")
        StartRun.idleUntil { StartRun.settle(); strip(activity).contains("Carol") }

        // The tap is limited to the strip's RecyclerView, so Carol's name elsewhere on screen is
        // not the one hit.
        StartRun.tap("Carol", activity.findViewById(R.id.rvUserStories))
        StartRun.idleUntil { shown.any { it.first is UserMultiStoryDetailFragment } }
        val (viewer, name) = shown.first { it.first is UserMultiStoryDetailFragment }
        assertEquals("Carol", name)

        // The report dialog holds the story; the report reaches the server, then the stories go on
        // to the last one and the screen closes.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_message).setText("Spam")
        StartRun.tap("OK")
        StartRun.idleUntil { server.store().reports.any { it["reason"] == "Spam" } }
        val reported = (server.store().reports.single { it["reason"] == "Spam" }["story"] as Map<*, *>)["user"]
        assertEquals("Carol", (reported as Map<*, *>)["fullName"])
        // Each round moves the main looper on by 500 ms so the stories' time runs out; the loop
        // ends once the viewer is detached.
        StartRun.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); !viewer.isAdded }
        assertFalse(viewer.isAdded)
        // With two stories posted, index 1 is the last one, so the viewer went on past the
        // reported story before closing.
        assertEquals(1, (viewer as UserMultiStoryDetailFragment).currentStoryIndex)
    }

    @Test
    fun storyLikedFromTheViewerTellsItsOwner() {
        val hana = StartRun.signIn("Hana")
        withPhoto("Hana")
        StartRun.signIn("Ivan")
        val activity = openFeed("Ivan")
        // Liked as the viewer starts, as report above.
        val shown = watch(activity) { it.requireView().findViewById<View>(R.id.likes_l).performClick() }
        postStory(activity, hana, "lake.jpg")
        StartRun.idleUntil { StartRun.settle(); strip(activity).contains("Hana") }

        StartRun.tap("Hana", activity.findViewById(R.id.rvUserStories))
        // Waits for an STLIKE notification addressed to Hana, the record the like is expected to
        // produce.
        StartRun.idleUntil { server.store().notifications.any { it["setting"] == "STLIKE" && it["user"] == user("Hana") } }
        val story = server.store().stories.single { (it["user"] as Map<*, *>)["fullName"] == "Hana" }
        // The like is matched by the story's pk as objectId; single also shows the click made one
        // like, not a like and an unlike.
        val like = server.store().genericLikes.single { it["objectId"] == story["pk"] }
        assertEquals("Ivan", (like["user"] as Map<*, *>)["fullName"])
        assertEquals("Ivan", (server.store().notifications.last { it["setting"] == "STLIKE" && it["user"] == user("Hana") }["sender"] as Map<*, *>)["fullName"])
        // Exactly one named fragment started in this test, and it is the multi-story viewer.
        assertTrue(shown.single().first is UserMultiStoryDetailFragment)
    }

    @Test
    fun notificationOpensTheStoryItNames() {
        // Erin sends the notification about Frank's story; since viewer defaults to owner, Frank
        // himself opens it.
        val (story, detail) = storyFromNotification("Erin", "Frank")
        // The viewer gets the story's pk under objectID, so it must equal the pk the store gave
        // the story.
        assertEquals(story["pk"], detail.first.requireArguments().getInt("objectID"))
        assertEquals("Frank", detail.second)
    }

    @Test
    fun storyCommentedFromTheViewerTellsItsOwner() {
        // Kate is both sender and owner and Jack views; held keeps the viewer open while the
        // comment is typed.
        val (story, detail) = storyFromNotification("Kate", "Kate", viewer = "Jack", held = true)
        val viewer = loaded(detail.first)
        viewer.requireView().findViewById<EditText>(R.id.msg_write).setText("Nice view")
        StartRun.tap(viewer.getString(R.string.post_comment))
        StartRun.idleUntil { server.store().notifications.any { it["setting"] == "STCMNT" } }
        val comment = server.store().genericComments.single { it["objectId"] == story["pk"] }
        assertEquals("Nice view", comment["commentDescription"])
        assertEquals("Jack", (comment["user"] as Map<*, *>)["fullName"])
        val told = server.store().notifications.single { it["setting"] == "STCMNT" }
        // Kate is the notification's user and Jack its sender, compared in that order.
        assertEquals(listOf("Kate", "Jack"), listOf(told["user"], told["sender"]).map { (it as Map<*, *>)["fullName"] })
    }

    @Test
    fun giftBoughtFromTheViewerForTheStorysOwner() {
        val (_, detail) = storyFromNotification("Lena", "Lena", viewer = "Mike", held = true)
        loaded(detail.first)
        StartRun.tap("Gifts")
        CommentsTest.buyRose()
        StartRun.idleUntil { server.store().notifications.any { it["setting"] == "GIFT RLVRTL" } }
        val purchase = server.store().giftPurchases.single { (it["user"] as Map<*, *>)["fullName"] == "Mike" }
        assertEquals("Lena", (purchase["receiver"] as Map<*, *>)["fullName"])
        assertEquals("Rose", (purchase["gift"] as Map<*, *>)["giftName"])
        assertEquals("Lena", (server.store().notifications.single { it["setting"] == "GIFT RLVRTL" }["user"] as Map<*, *>)["fullName"])
    }

    @Test
    fun storyReportedFromTheNotificationsViewer() {
        val (story, detail) = storyFromNotification("Nora", "Nora", viewer = "Owen", held = true)
        loaded(detail.first)
        // The story is held, so the viewer stays open and Report can be tapped through
        // StartRun.tap, unlike in storiesWatchedOneAfterAnotherAndReported.
        StartRun.tap("Report")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.report_message).setText("Fake")
        StartRun.tap("OK")
        StartRun.idleUntil { server.store().reports.any { it["reason"] == "Fake" } }
        val sent = server.store().reports.single { it["reason"] == "Fake" }
        assertEquals(story["pk"], (sent["story"] as Map<*, *>)["pk"])
        assertEquals("Owen", (sent["user"] as Map<*, *>)["fullName"])
    }

    /** The viewer once it has loaded its story (and with it the owner's id). */
    private fun loaded(fragment: Fragment): UserStoryDetailFragment {
        val viewer = fragment as UserStoryDetailFragment
        // mediaUrl is read until reading it no longer throws, which is taken as the sign that the
        // story has loaded.
        StartRun.idleUntil { runCatching { viewer.mediaUrl }.isSuccess }
        return viewer
    }

    /**
     * [owner]'s story, opened by [viewer] from the row of the notification that [sender] sent them about it. A [held]
     * story's picture doesn't come, so its time (which runs from the picture) doesn't start and the viewer stays.
     */
    private fun storyFromNotification(sender: String, owner: String, viewer: String = owner, held: Boolean = false, onStarted: (Fragment) -> Unit = {}): Pair<Map<String, Any?>, Pair<Fragment, String>> {
        // Sender and owner tokens are kept for the calls made as them; the viewer is signed in
        // last, so the app runs as the viewer.
        val senderToken = StartRun.signIn(sender)
        val ownerToken = StartRun.signIn(owner)
        StartRun.signIn(viewer)
        withPhoto(owner)
        val activity = StartRun.launch() as MainActivity
        // The activity must have its user before fragments are watched and the story is posted.
        StartRun.idleUntil { activity.user != null }
        val shown = watch(activity, onStarted)
        postStory(activity, ownerToken, "walk.jpg")
        val story = server.store().stories.last()
        // The file address is changed in the store after posting, so the app reads the changed
        // address when the viewer loads the story.
        if (held) story["file"] = "${story["file"]}.gone"
        // Sent as the sender to the viewer's id, with kind STLIKE and the story's pk in its data;
        // that notification's row is tapped below.
        StartRun.graphql(senderToken, "mutation { sendNotification(userId: \"${user(viewer)["id"]}\", notificationSetting: \"STLIKE\", data: {pk: ${story["pk"]}}) { sent } }")
        StartRun.tap("Feed")
        StartRun.tap("Notifications")
        // The sheet's row (the strip below may show the same name).
        StartRun.idleUntil { StartRun.texts(StartRun.windows().last()).any { it.contains(sender) } }
        StartRun.tap(StartRun.texts(StartRun.windows().last()).first { it.contains(sender) })
        StartRun.idleUntil { shown.any { it.first is UserStoryDetailFragment } }
        return story to shown.first { it.first is UserStoryDetailFragment }
    }

    companion object {
        /**
         * Set once in start; every test shares this server and its store.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /**
         * The first user with that full name; notifications and other records are compared against
         * this record.
         */
        fun user(name: String) = server.store().users.first { it["fullName"] == name }

        /** A profile photo, as every member has one. */
        fun withPhoto(name: String) {
            // The photo is tied to the user by id, marked PUBLIC, and its url lies under this
            // server's own media path.
            server.store().photos.add(linkedMapOf("id" to "photo-$name", "url" to server.url() + "/media/photos/$name.jpg",
                "user" to user(name)["id"], "type" to "PUBLIC"))
        }

        /**
         * Posts as whoever owns token, not the app's user; runBlocking makes the call finish
         * before the test goes on.
         */
        fun postStory(activity: MainActivity, token: String, name: String) = runBlocking {
            createClient(activity, token).mutation(StoryMutation(DefaultUpload.Builder().content("jpeg").fileName(name).build())).execute()
        }

        /** The feed of [viewer] (signed in), once its strip shows and listens for new stories. */
        fun openFeed(viewer: String): MainActivity {
            // Counted before launch, so the wait below sees a listener added by this activity
            // rather than by an earlier one.
            val before = server.store().listening("onNewStory", viewer)
            val activity = StartRun.launch() as MainActivity
            StartRun.idleUntil { activity.user != null }
            StartRun.tap("Feed")
            // A missing view or adapter counts as 0 items, so the wait simply keeps going.
            StartRun.idleUntil { activity.findViewById<RecyclerView>(R.id.rvUserStories)?.adapter?.itemCount ?: 0 > 0 }
            // Returning only once the listener count grows means stories posted next are sent
            // while this feed is listening.
            StartRun.idleUntil { server.store().listening("onNewStory", viewer) > before }
            return activity
        }

        fun strip(activity: MainActivity) = StartRun.texts(activity.findViewById(R.id.rvUserStories))

        /** The dialogs the activity shows from now on, each with the name it shows once started. */
        fun watch(activity: MainActivity, onStarted: (Fragment) -> Unit = {}): MutableList<Pair<Fragment, String>> {
            val shown = mutableListOf<Pair<Fragment, String>>()
            // Registered recursively, so fragments nested in other fragments are reported as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    // Only fragments whose view has lblName are recorded, and the name is read at
                    // start, so it is the first one the viewer shows.
                    f.view?.findViewById<TextView>(R.id.lblName)?.let {
                        shown.add(f to it.text.toString())
                        // onStarted runs inside the lifecycle callback before the looper moves on,
                        // which is what lets tests click in the viewer before its time runs out.
                        onStarted(f)
                    }
                }
            }, true)
            return shown
        }

    }
}
