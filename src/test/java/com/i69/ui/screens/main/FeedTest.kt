package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.adapters.MomentsAdapter
import com.i69.ui.screens.main.moment.UserMomentsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.OffsetDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h5000dp") // tall enough for the whole list below the layout's placeholders
class FeedTest {
    @Test
    fun momentShownAndLiked() {
        StartRun.signIn("Bob")
        val bob = server.store().users.first { it["fullName"] == "Bob" }
        server.store().moments.add(linkedMapOf("id" to "900", "pk" to 900, "title" to null,
            "file" to server.url() + "/media/moments/lake.jpg", "momentDescription" to "Morning at the lake",
            "user" to bob, "allowComment" to true, "createdDate" to OffsetDateTime.now(ZoneOffset.UTC).toString(),
            "publishAt" to null))
        StartRun.signIn("Alice")
        val activity = StartRun.launch() as MainActivity
        activity.binding().bottomNavigation.selectedItemId = R.id.nav_home_graph
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).any { it.contains("Morning at the lake") } }
        assertTrue(StartRun.texts(activity.window.decorView).any { it.contains("Morning at the lake") })
        val feed = StartRun.screen(activity) as UserMomentsFragment
        val row = feed.binding!!.rvSharedMoments.findViewHolderForAdapterPosition(0) as MomentsAdapter.MomentViewHolder
        row.binding.imgNearbyUserLikes.performClick()
        StartRun.idleUntil { server.store().momentLikes.isNotEmpty() }
        assertEquals("Alice", (server.store().momentLikes.single()["user"] as Map<*, *>)["fullName"])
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
