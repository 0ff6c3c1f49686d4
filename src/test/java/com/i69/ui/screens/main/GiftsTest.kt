/*
 * Checks two gift screens against a BackendServer shared by the class: the gift shop opened for
 * another user, and a user's list of gifts. Each screen is reached by a global action on the
 * activity's selected NavController, with a userId argument. The screen is then driven by tapping
 * labels through StartRun. Results are read from the store's giftPurchases and users. The second
 * test seeds its purchase over GraphQL before launching.
 */
package com.i69.ui.screens.main

import androidx.core.os.bundleOf
import backend.BackendServer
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
        // Bob is needed only as the receiver; Alice, signed in last, is the sender the app runs
        // as.
        val bob = server.store().users.first { it["fullName"] == "Bob" }
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }
        val activity = StartRun.launch() as MainActivity
        // The shop opens straight away with Bob's id as the receiver.
        activity.selectedNavController.value!!.navigate(R.id.action_global_gifts, bundleOf("userId" to bob["id"]))
        // The wait ends once the label Flowers is drawn, meaning the gift list has loaded.
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Flowers") }
        StartRun.tap("Virtual gifts")
        StartRun.tap("Rose")
        StartRun.tap("Send gift")
        StartRun.idleUntil { server.store().giftPurchases.isNotEmpty() }
        val purchase = server.store().giftPurchases.single()
        assertEquals(bob, purchase["receiver"])
        // alice is the store's own user map, so this is the balance the server left after charging
        // for the Rose.
        assertEquals(40, alice["purchaseCoins"])

        // The second round picks Flowers from Real gifts, which Alice's remaining coins can't pay
        // for.
        StartRun.tap("Rose")
        StartRun.tap("Real gifts")
        StartRun.tap("Flowers")
        StartRun.tap("Send gift")
        StartRun.idleUntil { StartRun.screen(activity) is PurchaseFragment }
        assertTrue(StartRun.screen(activity) is PurchaseFragment)
        // Still one purchase: the failed send records nothing and only opens PurchaseFragment.
        assertEquals(1, server.store().giftPurchases.size)
    }

    @Test
    fun userGiftsListReceivedAndSent() {
        val carol = StartRun.signIn("Carol")
        val carolId = server.store().users.first { it["fullName"] == "Carol" }["id"]
        StartRun.signIn("Dan")
        val dan = server.store().users.first { it["fullName"] == "Dan" }
        // Carol buys gift 2 for Dan over GraphQL with her token, before the app starts.
        StartRun.graphql(carol, "mutation { giftPurchase(giftId: 2, receiverId: \"${dan["id"]}\", senderId: \"$carolId\") { giftPurchase { id } } }")
        val activity = StartRun.launch() as MainActivity
        // The app runs as Dan, signed in last, and opens the gifts list for his own id.
        activity.selectedNavController.value!!.navigate(R.id.action_global_user_gifts, bundleOf("userId" to dan["id"]))
        val root = activity.window.decorView
        StartRun.idleUntil { StartRun.texts(root).contains("Heart") }
        // Both tab labels and the gift's name must be on screen.
        assertTrue(StartRun.texts(root).containsAll(listOf("Received gift", "Send gift", "Heart")))
    }

    companion object {
        /**
         * Started once before the class's tests and stopped after them, so both tests share one
         * store.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }
}
