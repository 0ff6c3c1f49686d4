package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h5000dp") // tall enough for the whole list below the layout's placeholders
class MessengerTest {
    @Test
    fun roomListShowsOtherUserAndMessage() {
        val bob = StartRun.signIn("Bob")
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }["username"]
        val room = StartRun.graphql(bob, "mutation { createChat(userName: \"$alice\") { room { id } } }")
            .getJSONObject("data").getJSONObject("createChat").getJSONObject("room").getString("id")
        StartRun.graphql(bob, "mutation { sendMessage(messageStr: \"See you at noon\", roomId: $room) { message { id } } }")
        val activity = StartRun.launch() as MainActivity
        activity.binding().bottomNavigation.selectedItemId = R.id.nav_messenger_graph
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("See you at noon") }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Bob") && texts.contains("See you at noon"))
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
