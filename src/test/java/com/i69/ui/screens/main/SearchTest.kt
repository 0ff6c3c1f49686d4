package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.start.StartRun
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // tall enough for the whole list below the layout's placeholders
class SearchTest {
    @Test
    fun interestedInListsServerCategories() {
        StartRun.signIn("Alice")
        val activity = StartRun.launch() as MainActivity
        val categories = listOf("Serious relationship", "Casual dating", "New friends", "Roommates", "Business contacts")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).containsAll(categories) }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(categories))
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
