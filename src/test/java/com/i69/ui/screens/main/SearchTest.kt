/*
 * Robolectric tests of the search flow. They check that categories come from the server; that tag,
 * age, gender and distance filters narrow the results; that the device location reaches the
 * server; and that locked results unlock for coins or lead to a purchase or to the plans. The
 * companion holds the class's BackendServer and helpers that other test classes reuse: member
 * makes and profiles a user through GraphQL, searchFor and searchWithin run the search steps, and
 * drag feeds touch events to a seek bar. Because member signs each user in, the last member made
 * is the account the next launch opens with, unless a test signs another user in after it.
 */
package com.i69.ui.screens.main

import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.i69.start.StartRun
import com.i69.ui.screens.main.search.SearchFiltersFragment
import com.i69.ui.screens.main.search.SearchSelectTagsFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.i69.ui.screens.main.coins.PurchaseFragment
import com.i69.ui.screens.main.subscription.SubscriptionDialogFragment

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
        // Carol differs from Bob only in age and Dave only in category, so each filter has exactly
        // one member to remove.
        member("Bob", "interestedIn: [3], age: 10")
        member("Carol", "interestedIn: [3], age: 40")
        member("Dave", "interestedIn: [8], age: 10")
        // a searcher with a location, the distance bar left at its start
        member("Erin", "latitude: 48.85, longitude: 2.35")
        val activity = StartRun.launch() as MainActivity
        StartRun.tap("Serious relationship")
        StartRun.tap("Both")
        StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
        // "+" opens the tag selection, and Next brings the chosen tags back onto the filters.
        StartRun.tap("+")
        listOf("Music", "Movies", "Travel").forEach { StartRun.tap(it) }
        StartRun.tap("Next")
        StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("Music", "Movies", "Travel")))
        // a tapped interest leaves the filters
        StartRun.tap("Travel")
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("Music", "Movies")))
        assertFalse(StartRun.texts(activity.window.decorView).contains("Travel"))
        // the age range bar's thumbs dragged in from its ends, to about 24-41
        val ages = StartRun.find(activity.window.decorView) { it is RangeSeekBar } as RangeSeekBar
        // Waits until the bar's range has loaded, so the drags below start from its real ends.
        StartRun.idleUntil { ages.rightValue > 35f }
        // The right thumb moves from the bar's end to 30% of its width, then the left thumb moves
        // from 0 to 10%.
        drag(ages, 1f, 0.3f)
        drag(ages, 0f, 0.1f)
        // the height range reads in feet and inches over the pickers' heights
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("4'7\"", "7'3\"")))
        StartRun.tap("Apply")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), StartRun.screen(activity) is SearchResultFragment && texts.contains("Bob"))
        // Carol falls outside the age range and Dave outside the category, so only Bob is left.
        assertFalse(texts.toString(), texts.contains("Carol") || texts.contains("Dave"))
        // back on the filters, Clear searches without them
        activity.onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
        StartRun.tap("Clear")
        // Without the filters Carol comes back, which shows that the age range was what removed
        // her.
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).containsAll(listOf("Bob", "Carol")) }
        assertTrue(StartRun.screen(activity) is SearchResultFragment && StartRun.texts(activity.window.decorView).contains("Carol"))
        // the results' filters dialog: its tags button opens the tag filter
        StartRun.tap("Filter")
        StartRun.tap("+")
        StartRun.idleUntil { StartRun.screen(activity) is SearchSelectTagsFragment }
        assertTrue(StartRun.screen(activity).toString(), StartRun.screen(activity) is SearchSelectTagsFragment)
    }

    @Test
    fun chosenGenderAndDistanceNarrowTheResults() {
        // genders as the app stores them: male 1, female 2
        member("Paul", "interestedIn: [4], age: 10, gender: 1, latitude: 48.853, longitude: 2.349")
        member("Rosa", "interestedIn: [4], age: 10, gender: 2, latitude: 48.861, longitude: 2.336")
        member("Sara", "interestedIn: [4], age: 10, gender: 2, latitude: 40.712, longitude: -74.006")
        // Theo is made last, so the launch opens as him; he has no location until the handler
        // below shares one.
        member("Theo", "gender: 1")
        val activity = StartRun.launch() as MainActivity
        // The user has to be loaded before a location can be shared for it.
        StartRun.idleUntil { activity.user != null }
        // the device hands its location to the search steps, which share it before the search
        com.i69.ui.screens.main.search.ShareLocationHandler(StartRun.screen(activity) as com.i69.ui.screens.main.search.SearchInterestedInFragment, 0)
            .invoke(android.location.Location("fused").apply { latitude = 48.856; longitude = 2.352 })
        // The shared fix must be back on the loaded user before the search can measure distances
        // from it.
        StartRun.idleUntil { activity.user?.location != null }
        // Choosing Woman drops Paul; a distance thumb at the middle keeps Rosa, a short way from
        // the shared fix, and drops Sara, thousands of kilometres away.
        searchWithin(activity, "Casual dating", "Rosa")
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Rosa"))
        assertFalse(texts.toString(), texts.contains("Paul") || texts.contains("Sara"))
    }

    @Test
    fun searchesGoWithTheLocationSentAtTheGrantAndAtALaterStart() {
        member("Nora", "interestedIn: [5], age: 10, gender: 2, latitude: 59.92, longitude: 10.76")
        member("Wanda", "interestedIn: [5], age: 10, gender: 2, latitude: 52.2297, longitude: 21.0122")
        member("Olaf", "age: 10")
        val activity = StartRun.launch() as MainActivity
        // the first start asks for the location; the user grants it
        val request = shadowOf(activity).lastRequestedPermission
        // The first launch must have asked for fine location; the shadow then grants everything
        // asked, and the result comes back all granted.
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        // Play services hands the device's last location to the listener the grant asked it for
        PermissionResultListener(MainActivityHandler(activity, 0), 0)
            .onSuccess(android.location.Location("fused").apply { latitude = 59.9139; longitude = 10.7522 })
        // Olaf is the searcher, and a location on his stored record shows that the fix reached the
        // server.
        StartRun.idleUntil { server.store().users.first { it["fullName"] == "Olaf" }["location"] != null }
        searchWithin(activity, "Casual dating", "Nora")
        val texts = StartRun.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Nora"))
        // Wanda is hundreds of kilometres from the first fix, so the same distance setting leaves
        // her out.
        assertFalse(texts.toString(), texts.contains("Wanda"))
        // a later start, the permission held: the device's location is now in Warsaw
        activity.finish()
        // A second launch with the permission already held; it has to load its user, with the
        // stored location, before the new fix arrives.
        val again = StartRun.launch() as MainActivity
        StartRun.idleUntil { again.user?.location != null }
        PermissionResultListener(MainActivityHandler(again, 1), 1)
            .onSuccess(android.location.Location("fused").apply { latitude = 52.23; longitude = 21.01 })
        // The store keeps the location as [latitude, longitude], so this exact list shows that the
        // later fix replaced the first.
        StartRun.idleUntil { server.store().users.first { it["fullName"] == "Olaf" }["location"] == listOf(52.23, 21.01) }
        searchWithin(again, "Casual dating", "Wanda")
        val later = StartRun.texts(again.window.decorView)
        assertTrue(later.toString(), later.contains("Wanda"))
        assertFalse(later.toString(), later.contains("Nora"))
    }

    @Test
    fun lockedResultsUnlockForCoins() {
        (1..11).forEach { member("Friend$it", "interestedIn: [7], age: 5") }
        StartRun.signIn("Gina")
        val gina = server.store().users.first { it["fullName"] == "Gina" }
        gina["purchaseCoins"] = 25
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "New friends")
        StartRun.tap("Unlock")
        // The first Unlock opens the offer and the second accepts it; the wait below also needs
        // the dialog to have closed.
        StartRun.tap("Unlock")
        StartRun.idleUntil { gina["searchUnlocked"] == true && !ShadowDialog.getLatestDialog().isShowing }
        // The unlock costs 10 coins: 25 becomes 15.
        assertEquals(15, gina["purchaseCoins"])
        // The last result, Friend11, must now be listed, and no Unlock label may remain.
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Friend11") }
        assertFalse(StartRun.texts(activity.window.decorView).contains("Unlock"))
    }

    @Test
    fun unlockWithoutCoinsOffersThePurchase() {
        (1..11).forEach { member("Mate$it", "interestedIn: [10], age: 5") }
        StartRun.signIn("Hank")
        // With no coins, accepting the unlock brings up a prompt whose OK leads to the purchase
        // screen.
        server.store().users.first { it["fullName"] == "Hank" }["purchaseCoins"] = 0
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Roommates")
        StartRun.tap("Unlock")
        StartRun.tap("Unlock")
        StartRun.tap("OK")
        StartRun.idleUntil { StartRun.screen(activity) is PurchaseFragment }
        assertTrue(StartRun.screen(activity).toString(), StartRun.screen(activity) is PurchaseFragment)
    }

    @Test
    fun subscribeFromTheUnlockSheetOpensThePlans() {
        (1..11).forEach { member("Buddy$it", "interestedIn: [6], age: 5") }
        StartRun.signIn("Iris")
        val activity = StartRun.launch() as MainActivity
        searchFor(activity, "Casual dating")
        StartRun.tap("Unlock")
        // The sheet's subscription option opens the plans dialog instead of spending coins.
        StartRun.tap("Subscribe for unlimited access")
        StartRun.idleUntil { StartRun.screen(activity) is SubscriptionDialogFragment }
        assertTrue(StartRun.screen(activity).toString(), StartRun.screen(activity) is SubscriptionDialogFragment)
    }

    /**
     * Started once per class; other classes point SearchTest.server at their own server before
     * they use these helpers.
     */
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = StartRun.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()

        /** Drags [bar] with a finger from [from] to [to], fractions of its width, in small moves. */
        fun drag(bar: View, from: Float, to: Float) {
            // Each event has zero down and event times and sits on the bar's horizontal mid-line;
            // x is the fraction times the width, so on a 1000-pixel bar 0.3 lands at 300.
            fun touch(action: Int, at: Float) =
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at * bar.width, bar.height / 2f, 0))
            touch(MotionEvent.ACTION_DOWN, from)
            (1..20).forEach { touch(MotionEvent.ACTION_MOVE, from + (to - from) * it / 20) }
            touch(MotionEvent.ACTION_UP, to)
            // settle lets the bar and its listeners act on the release before the caller reads the
            // screen.
            StartRun.settle()
        }

        /** The search steps with [category], women, the distance bar's thumb dragged to the middle (tens of kilometres), until [expected] is listed. */
        fun searchWithin(activity: MainActivity, category: String, expected: String) {
            StartRun.tap(category)
            StartRun.tap("Woman")
            StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
            val filters = StartRun.screen(activity) as SearchFiltersFragment
            // Waits for the age bar's loaded range as the sign that the filters are ready to be
            // dragged.
            StartRun.idleUntil { filters.binding!!.ageSeekBar.rightValue > 35f }
            // Starting the drag at 0 grabs the distance bar's thumb at its start and moves it to
            // half the bar's width.
            drag(filters.binding!!.distanceSeekBar, 0f, 0.5f)
            StartRun.tap("Apply")
            StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains(expected) }
        }

        /** The search steps with [category], both genders and the filters as they come. */
        fun searchFor(activity: MainActivity, category: String) {
            StartRun.tap(category)
            StartRun.tap("Both")
            StartRun.idleUntil { StartRun.screen(activity) is SearchFiltersFragment }
            StartRun.tap("Apply")
            // Waits for the results screen only, so callers check the listed names themselves.
            StartRun.idleUntil { StartRun.screen(activity) is SearchResultFragment }
        }

        /** A user of the stand-in with the profile fields given (GraphQL arguments). */
        fun member(name: String, fields: String): String {
            val token = StartRun.signIn(name)
            val id = server.store().users.first { it["fullName"] == name }["id"]
            // The fields are pasted unescaped into the mutation's arguments, so they must be valid
            // GraphQL, such as interestedIn: [3], age: 10.
            StartRun.graphql(token, "mutation { updateProfile(id: \"$id\", $fields) { id } }")
            // The token lets a caller act as this member later, for example to send notifications.
            return token
        }
    }
}
