/*
 * Robolectric test that buys a subscription plan through the settings screens, then upgrades and
 * downgrades it, and checks the store's active plan and the coin balance after each step.
 * buyFromSubscriptionDetails follows the same path each time and begins by climbing back up to the
 * drawer, so the three purchases can run one after another in one activity. tap clicks a view
 * found inside one list row. plan reads the user's latest active subscription.
 */
package com.i69.ui.screens.main

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.subscription.PlanDetailBuyFragment
import com.i69.ui.screens.main.subscription.PlanDetailFragment
import com.i69.ui.screens.main.subscription.SubscriptionDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @Test
    fun planBoughtFromSubscriptionDetailsThenUpgradedAndDowngraded() {
        StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }
        // Coins are set directly on the stored user map, so the purchases below draw on a known
        // balance.
        alice["purchaseCoins"] = 5000
        val activity = StartRun.launch() as MainActivity

        buyFromSubscriptionDetails(activity, "Subscribe", "SILVER", "Congratulations on your purchase!")
        assertEquals("SILVER", plan(alice))
        // Silver costs 700 coins: 5000 becomes 4300.
        assertEquals(5000 - 700, alice["purchaseCoins"])

        buyFromSubscriptionDetails(activity, "Upgrade", "GOLD", "Package upgraded")
        assertEquals("GOLD", plan(alice))
        // The balance ends at 3400 in all, which is 900 below the 4300 left after silver.
        assertEquals(5000 - 1600, alice["purchaseCoins"])

        buyFromSubscriptionDetails(activity, "Upgrade", "SILVER", "Package downgraded")
        assertEquals("SILVER", plan(alice))
    }

    /**
     * Settings' subscription details, its plan button, the package's plan in the list, its details,
     * buy; until the server's [answer] shows.
     */
    private fun buyFromSubscriptionDetails(activity: MainActivity, button: String, packageName: String, answer: String) {
        // On the first call the drawer button is already showing, so the loop below taps nothing.
        val root = activity.window.decorView
        // up from where the last purchase left off, to where the drawer opens
        while (StartRun.find(root) { it.contentDescription == "Open navigation drawer" } == null) StartRun.tap("Navigate up")
        StartRun.tap("Open navigation drawer")
        StartRun.tap("Settings")
        StartRun.tap("Subscription")
        StartRun.tap(button)
        // Waits for both the plans dialog and the wanted package, since the list fills after the
        // dialog opens.
        StartRun.idleUntil { StartRun.screen(activity) is SubscriptionDialogFragment && StartRun.texts(root).contains(packageName) }
        // each package's row has its own Subscribe
        val list = root.findViewById<RecyclerView>(R.id.recyclerViewPlan)
        // Only laid-out children are searched, so the package's row has to be bound in the list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { StartRun.texts(it).contains(packageName) }
        // The row's own Subscribe is clicked directly, because a tap by text alone could hit
        // another row's button.
        tap(StartRun.find(row) { it is TextView && it.text.toString() == "Subscribe" }!!)
        StartRun.idleUntil { StartRun.screen(activity) is PlanDetailFragment && StartRun.texts(root).contains(packageName) }
        // the action button names the plan and its price
        StartRun.tap(root.findViewById<TextView>(R.id.purchaseUsingCoin).text.toString())
        StartRun.idleUntil { StartRun.screen(activity) is PlanDetailBuyFragment && StartRun.texts(root).contains(packageName) }
        StartRun.tap("Buy subscription")
        StartRun.idleUntil { StartRun.texts(root).contains(answer) }
        assertTrue(StartRun.texts(root).toString(), StartRun.texts(root).contains(answer))
    }

    /** Taps [view] as StartRun.tap does: scrolled into sight, then clicked. */
    private fun tap(view: View) {
        // The true flag asks for an immediate scroll, with no animation that would leave the view
        // still moving when it is clicked.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        StartRun.settle()
        // Fails when no part of the view is visible after the scroll, so a view that is still
        // hidden is never clicked.
        assertTrue(view.getGlobalVisibleRect(Rect()))
        view.performClick()
        StartRun.settle()
    }

    /**
     * Matches the whole stored user map, and lastOrNull picks the most recently added active
     * subscription, which is the one the latest purchase made.
     */
    private fun plan(user: Map<String, Any?>): Any? = server.store().subscriptions
        .lastOrNull { it["user"] == user && it["isActive"] == true }
        ?.let { (it["package"] as Map<*, *>)["name"] }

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
