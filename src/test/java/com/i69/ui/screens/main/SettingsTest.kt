package com.i69.ui.screens.main

import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.adapters.BlockedUsersAdapter
import com.i69.ui.screens.main.settings.BlockedUsersFragment
import com.i69.ui.screens.main.settings.SettingsFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun blockedUserListedAndUnblocked() {
        StartRun.signIn("Bob")
        val bobId = server.store().users.first { it["fullName"] == "Bob" }["id"]
        val token = StartRun.signIn("Alice")
        StartRun.graphql(token, "mutation { blockUser(id: \"$bobId\") { id } }")
        val activity = StartRun.launch() as MainActivity
        activity.openSettings()
        StartRun.idleUntil { StartRun.screen(activity) is SettingsFragment }
        (StartRun.screen(activity) as SettingsFragment).binding!!.item4.performClick()
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        assertTrue(StartRun.texts(activity.window.decorView).contains("Bob"))
        val list = (StartRun.screen(activity) as BlockedUsersFragment).binding!!.recyclerView
        (list.findViewHolderForAdapterPosition(0) as BlockedUsersAdapter.BlockedUserViewHolder).binding.statusText.performClick()
        StartRun.idleUntil { server.store().blocks.isEmpty() }
        assertTrue(server.store().blocks.isEmpty())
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
