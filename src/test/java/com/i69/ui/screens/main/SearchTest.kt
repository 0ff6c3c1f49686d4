package com.i69.ui.screens.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.main.search.SearchFiltersFragment
import com.i69.ui.screens.main.search.result.SearchResultFragment
import com.i69.ui.views.rangeseekbar.RangeSeekBar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.i69.ui.screens.main.coins.PurchaseFragment

@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun filtersNarrowTheResults() {
        member("Bob", "interestedIn: [3], age: 10")
        member("Carol", "interestedIn: [3], age: 40")
        member("Dave", "interestedIn: [8], age: 10")
        StartRun.signIn("Erin")
        val activity = StartRun.launch() as MainActivity
        tap(activity, "Serious relationship")
        tap(activity, "Both")
        StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
        tap(activity, "+")
        listOf("Music", "Movies", "Travel").forEach { tap(activity, it) }
        tap(activity, "Next")
        StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("Music", "Movies", "Travel")))
        // the age range bar, dragged to 25-35
        val ages = find(activity.window.decorView) { it is RangeSeekBar } as RangeSeekBar
        StartRun.idleUntil { ages.rightValue > 35f }
        ages.setValues(25f, 35f)
        tap(activity, "Tags")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), StartRun.screen(activity) is SearchResultFragment && texts.contains("Bob"))
        assertFalse(texts.toString(), texts.contains("Carol") || texts.contains("Dave"))
    }

    @Test
    fun lockedResultsUnlockForCoins() {
        (1..11).forEach { member("Friend$it", "interestedIn: [7], age: 5") }
        StartRun.signIn("Gina")
        val gina = server.store().users.first { it["fullName"] == "Gina" }
        gina["purchaseCoins"] = 25
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "New friends")
        tap(activity, "Unlock")
        val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
        tap(activity, "Unlock", sheet)
        StartRun.idleUntil { gina["searchUnlocked"] == true && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(15, gina["purchaseCoins"])
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Friend11") }
        assertFalse(StartRun.texts(activity.window.decorView).contains("Unlock"))
    }

    @Test
    fun unlockWithoutCoinsOffersThePurchase() {
        (1..11).forEach { member("Mate$it", "interestedIn: [10], age: 5") }
        StartRun.signIn("Hank")
        server.store().users.first { it["fullName"] == "Hank" }["purchaseCoins"] = 0
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Roommates")
        tap(activity, "Unlock")
        val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
        tap(activity, "Unlock", sheet)
        tap(activity, "OK", sheet)
        StartRun.idleUntil { StartRun.screen(activity) is PurchaseFragment }
        assertTrue(StartRun.screen(activity).toString(), StartRun.screen(activity) is PurchaseFragment)
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /** The search steps with [category], both genders and the filters as they come. */
        fun searchFor(activity: MainActivity, category: String) {
            tap(activity, category)
            tap(activity, "Both")
            StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
            tap(activity, "Tags")
            StartRun.idleUntil { StartRun.screen(activity) is SearchResultFragment }
        }

        /** A user of the stand-in with the profile fields given (GraphQL arguments). */
        fun member(name: String, fields: String): String {
            val token = StartRun.signIn(name)
            val id = server.store().users.first { it["fullName"] == name }["id"]
            StartRun.graphql(token, "mutation { updateProfile(id: \"$id\", $fields) { id } }")
            return token
        }

        /** The first view on screen that [matches]. */
        fun find(view: View, matches: (View) -> Boolean): View? = when {
            view.visibility != View.VISIBLE -> null
            matches(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
            else -> null
        }

        /** The view that takes a tap on [view]: itself or the nearest ancestor with a click listener. */
        private fun tapTarget(view: View): View? {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target
        }

        /**
         * Taps the row, button or item showing [text] in [root] (the activity's window unless a
         * dialog's is given), as a user would: the view that takes the tap.
         */
        fun tap(activity: android.app.Activity, text: String, root: () -> View = { activity.window.decorView }) {
            var target: View? = null
            StartRun.idleUntil {
                target = find(root()) { it is TextView && it.text.toString().trim() == text && tapTarget(it) != null }?.let { tapTarget(it) }
                target != null
            }
            (target ?: error("no \"$text\" to tap: ${StartRun.texts(root())}")).performClick()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
