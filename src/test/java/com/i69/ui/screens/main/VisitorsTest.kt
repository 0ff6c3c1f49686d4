package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.start.StartRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisitorsTest {
    @Test
    fun visitorListed() {
        val bob = StartRun.signIn("Bob")
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }["id"].toString()
        StartRun.graphql(bob, "query { user(id: \"$alice\") { id } }")
        val activity = StartRun.launch() as MainActivity
        StartRun.tap("My profile")
        StartRun.tap("Visitors")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Bob"))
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
