package com.i69.ui.screens.main

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.coins.PurchaseFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    @Test
    fun selectedGiftSentForCoinsAndTooFewCoinsOpenPurchase() {
        StartRun.signIn("Bob")
        val bob = server.store().users.first { it["fullName"] == "Bob" }
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }
        val activity = StartRun.launch() as MainActivity
        activity.selectedNavController.value!!.navigate(R.id.action_global_gifts, bundleOf("userId" to bob["id"]))
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Flowers") }
        val root = activity.window.decorView
        root.findViewById<TabLayout>(R.id.giftsTabs).getTabAt(1)!!.view.performClick()
        StartRun.idleUntil { StartRun.texts(root).contains("Rose") }
        tapGift(root, "Rose")
        root.findViewById<View>(R.id.purchaseButton).performClick()
        StartRun.idleUntil { server.store().giftPurchases.isNotEmpty() }
        val purchase = server.store().giftPurchases.single()
        assertEquals(bob, purchase["receiver"])
        assertEquals(40, alice["purchaseCoins"])

        tapGift(root, "Rose")
        root.findViewById<TabLayout>(R.id.giftsTabs).getTabAt(0)!!.view.performClick()
        tapGift(root, "Flowers")
        root.findViewById<View>(R.id.purchaseButton).performClick()
        StartRun.idleUntil { StartRun.screen(activity) is PurchaseFragment }
        assertTrue(StartRun.screen(activity) is PurchaseFragment)
        assertEquals(1, server.store().giftPurchases.size)
    }

    @Test
    fun userGiftsListReceivedAndSent() {
        val carol = StartRun.signIn("Carol")
        val carolId = server.store().users.first { it["fullName"] == "Carol" }["id"]
        StartRun.signIn("Dan")
        val dan = server.store().users.first { it["fullName"] == "Dan" }
        StartRun.graphql(carol, "mutation { giftPurchase(giftId: 2, receiverId: \"${dan["id"]}\", senderId: \"$carolId\") { giftPurchase { id } } }")
        val activity = StartRun.launch() as MainActivity
        activity.selectedNavController.value!!.navigate(R.id.action_global_user_gifts, bundleOf("userId" to dan["id"]))
        val root = activity.window.decorView
        StartRun.idleUntil { StartRun.texts(root).contains("Heart") }
        assertTrue(StartRun.texts(root).containsAll(listOf("Received gift", "Send gift", "Heart")))
    }

    /** Taps the picture of the gift named [name] in the shown tab. */
    private fun tapGift(root: View, name: String) {
        StartRun.idleUntil { StartRun.texts(root).contains(name) }
        val pager = root.findViewById<ViewPager>(R.id.gifts_pager)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { StartRun.texts(it).contains(name) }
        val list = page.findViewById<RecyclerView>(R.id.recyclerView_gifts)
        val tile = (0 until list.childCount).map { list.getChildAt(it) }.first { StartRun.texts(it).contains(name) }
        tile.findViewById<View>(R.id.lyt_gift).performClick()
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
