package com.i69.ui.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.i69.isyxtinine.R
import com.i69.start.StartRun
import com.i69.ui.screens.main.settings.SettingsFragment
import com.i69.ui.screens.main.settings.UserSubscriptionDetailFragment
import com.i69.ui.screens.main.subscription.PlanDetailBuyFragment
import com.i69.ui.screens.main.subscription.PlanDetailFragment
import com.i69.ui.screens.main.subscription.SubscriptionDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
        alice["purchaseCoins"] = 5000
        val activity = StartRun.launch() as MainActivity

        buyFromSubscriptionDetails(activity, R.id.llButtonSubscribe, "SILVER", "Congrats purchase")
        assertEquals("SILVER", plan(alice))
        assertEquals(5000 - 700, alice["purchaseCoins"])

        buyFromSubscriptionDetails(activity, R.id.llButtonUpgrade, "GOLD", "Package upgraded")
        assertEquals("GOLD", plan(alice))
        assertEquals(5000 - 1600, alice["purchaseCoins"])

        buyFromSubscriptionDetails(activity, R.id.llButtonUpgrade, "SILVER", "Package downgraded")
        assertEquals("SILVER", plan(alice))
    }

    /**
     * Settings' subscription details, its plan button, the package's plan in the list, its details,
     * buy; until the server's [answer] shows.
     */
    private fun buyFromSubscriptionDetails(activity: MainActivity, button: Int, packageName: String, answer: String) {
        val root = activity.window.decorView
        activity.openSettings()
        StartRun.idleUntil { StartRun.screen(activity) is SettingsFragment }
        activity.selectedNavController.value!!.navigate(R.id.action_settingsFragment_to_userSubScriptionDetailFragment)
        StartRun.idleUntil { StartRun.screen(activity) is UserSubscriptionDetailFragment && root.findViewById<View>(button).isShown }
        root.findViewById<View>(button).performClick()
        StartRun.idleUntil { StartRun.screen(activity) is SubscriptionDialogFragment && StartRun.texts(root).contains(packageName) }
        val list = root.findViewById<RecyclerView>(R.id.recyclerViewPlan)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { StartRun.texts(it).contains(packageName) }
        withText(row, "Subscribe").performClick()
        StartRun.idleUntil { StartRun.screen(activity) is PlanDetailFragment && StartRun.texts(root).contains(packageName) }
        root.findViewById<View>(R.id.purchaseUsingCoin).performClick()
        StartRun.idleUntil { StartRun.screen(activity) is PlanDetailBuyFragment && StartRun.texts(root).contains(packageName) }
        withText(root, "Buy subscription").performClick()
        StartRun.idleUntil { StartRun.texts(root).contains(answer) }
    }

    private fun plan(user: Map<String, Any?>): Any? = server.store().subscriptions
        .lastOrNull { it["user"] == user && it["isActive"] == true }
        ?.let { (it["package"] as Map<*, *>)["name"] }

    private fun withText(view: View, text: String): View = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { withText(view.getChildAt(it), text) }.getOrNull() }
        else -> error("no $text")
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
