/*
 * Drives the app's profile screens under Robolectric against a BackendServer that the class starts
 * once and stops after all its tests. Tests sign users in and seed or change data, either through
 * GraphQL or by writing straight into server.store(). They then launch MainActivity, tap views by
 * their text through StartRun, and assert both on what the screen shows and on what the store now
 * holds. openProfileTab and openEditScreen bring up the profile tab and its edit screen and wait
 * for their data, and pickGender and addPhoto repeat the form's taps. The store is shared by the
 * class's tests, so each test looks its own user up by name or email.
 */
package com.i69.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import androidx.core.content.FileProvider
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.i69.isyxtinine.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.i69.start.SignInTest
import com.i69.start.StartRun
import com.i69.ui.screens.auth.profile.AboutProfileFragment
import com.i69.ui.screens.auth.profile.CompleteProfileFragment
import com.i69.ui.screens.auth.profile.InterestedInSignUpFragment
import com.i69.ui.screens.auth.profile.SelectTagsSignUpFragment
import com.i69.ui.screens.auth.profile.WelcomeFragment
import com.i69.ui.screens.ImagePickerActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.interest.InterestListActivity
import com.i69.ui.screens.interest.add.AddInterestActivity
import com.i69.ui.screens.main.profile.UserEditProfileFragment
import com.i69.ui.screens.main.subscription.SubscriptionDialogFragment
import com.i69.ui.viewModels.ChatViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * The wait holds until the screen is a UserProfileFragment whose userFullName is set, that is,
     * once its user has loaded.
     */
    private fun openProfileTab(activity: MainActivity): UserProfileFragment {
        StartRun.tap("My profile")
        StartRun.idleUntil { (StartRun.screen(activity) as? UserProfileFragment)?.userFullName != null }
        return StartRun.screen(activity) as UserProfileFragment
    }

    @Test
    fun ownProfileShowsFollowersAndOpensThem() {
        // signIn returns the user's token. Alice signs in last, and the launched activity is
        // expected to show her profile.
        val bob = StartRun.signIn("Bob")
        val aliceToken = StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }["id"]
        // Alice's age is stored as 0, yet the age row is expected to read 18.
        StartRun.graphql(aliceToken, "mutation { updateProfile(id: \"$alice\", age: 0) { id } }")
        StartRun.graphql(bob, "mutation { userFollow(userId: \"$alice\") { profileFollow { id } } }")
        val activity = StartRun.launch() as MainActivity
        val profile = openProfileTab(activity)
        val texts = StartRun.texts(activity.window.decorView)
        // The followers row carries its count in its text, so one follower (Bob) gives "Followers
        // ⋮ 1".
        assertTrue(texts.toString(), texts.contains("Alice") && texts.contains("Followers ⋮ 1"))
        // the age row reads the user's age
        assertTrue(texts.toString(), texts.contains("Age") && texts.contains("18"))
        // the header names the own profile; the visitors row reads its label alone
        assertTrue(profile.binding!!.tvNote.isShown && profile.binding!!.tvNote.text.toString() == "My profile")
        assertEquals(listOf("Visitors"), StartRun.texts(profile.binding!!.layoutAbout))
        // the no-likes texts are the likes sheet's: out of sight until the likes row opens it
        assertFalse(profile.binding!!.layoutContainer.getGlobalVisibleRect(Rect()))

        StartRun.tap("Followers ⋮ 1")
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("Bob") }
        // Bob has no photos; his row still offers to follow him back
        assertTrue(StartRun.texts(activity.window.decorView).containsAll(listOf("Bob", "Follow")))

        // Back returns from the follower list to the profile tab, where the likes row lives.
        activity.onBackPressedDispatcher.onBackPressed()
        StartRun.tap("Likes")
        // The screen is read again after the back press because the tab's fragment is looked up
        // afresh.
        val likesSheet = (StartRun.screen(activity) as UserProfileFragment).binding!!.layoutContainer
        // getGlobalVisibleRect returns false while no part of the view is on screen, so this waits
        // for the sheet to come into view.
        StartRun.idleUntil { likesSheet.getGlobalVisibleRect(Rect()) }
        // With no likes, the sheet reads in order the count, the count with its word, and the
        // empty note.
        assertEquals(listOf("0", "0 likes", "No likes yet"), StartRun.texts(likesSheet))
    }

    /** The own profile's edit screen, once its own load of the user has come in. */
    private fun openEditScreen(activity: MainActivity): UserEditProfileFragment {
        openProfileTab(activity)
        val users = ViewModelProvider(activity)[ChatViewModel::class.java].userDetailsRepository
        // currentUser is kept before the tap so the wait below can tell the edit screen's own load
        // apart from this cached object.
        val cached = users.currentUser
        // the edit button shows whole above the bottom navigation
        val editButton = StartRun.find(activity.window.decorView) { it.contentDescription == activity.getString(R.string.profile_edit_title) }!!
        // The visible height equals the full height only if no part of the button is clipped or
        // covered.
        assertEquals(editButton.height, Rect().also { editButton.getGlobalVisibleRect(it) }.height())
        StartRun.tap(activity.getString(R.string.profile_edit_title))
        StartRun.idleUntil {
            (StartRun.screen(activity) as? UserEditProfileFragment)?.let {
                // The edit screen's user must be the repository's current user and a different
                // object from the cached one, which shows its own load has come in. defaultPicker
                // must be set as well.
                it.user != null && it.user === users.currentUser && it.user !== cached && it.defaultPicker != null
            } == true
        }
        return StartRun.screen(activity) as UserEditProfileFragment
    }

    @Test
    fun walletShowsPlanAndCoinsAndOpensTheirSheets() {
        val token = StartRun.signIn("Dana")
        val dana = server.store().users.first { it["fullName"] == "Dana" }
        // Dana's coins are written straight into the store before the purchase.
        dana["purchaseCoins"] = 400
        StartRun.graphql(token, "mutation { purchasePackage(packageId: 1, planId: 1) { success } }")
        // Coins are read after the purchase, so the test checks whatever balance the purchase left
        // rather than a fixed number.
        val coins = dana["purchaseCoins"].toString()
        val activity = StartRun.launch() as MainActivity
        openProfileTab(activity)
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("SILVER") }
        assertTrue(StartRun.texts(activity.window.decorView).contains(coins))
        // with a plan the row names it and offers no other
        assertFalse(StartRun.texts(activity.window.decorView).contains("Subscribe"))

        // This is the top window before any tap. A sheet adds a window above it, which the waits
        // below look for.
        val screen = StartRun.windows().last()
        StartRun.tap(coins)
        StartRun.idleUntil { StartRun.windows().last() != screen }
        val coinSheet = StartRun.windows().last()
        // The coin sheet writes the balance after a space with "Coin" on its own line; for
        // example, a balance of 400 reads " 400\nCoin".
        assertTrue(StartRun.texts(coinSheet).contains(" $coins\nCoin"))
        StartRun.tap("Close")
        // Waits until the sheet's window is gone, so the next tap reaches the screen underneath.
        StartRun.idleUntil { coinSheet !in StartRun.windows() }

        StartRun.tap("SILVER")
        StartRun.idleUntil { StartRun.windows().last() != screen }
        val sheet = StartRun.texts(StartRun.windows().last())
        // The plan bought above reads 29 days left in its sheet.
        assertTrue(sheet.toString(), sheet.contains("SILVER") && sheet.contains("29 days left"))
        StartRun.tap("Upgrade")
        StartRun.idleUntil { StartRun.screen(activity) is SubscriptionDialogFragment }
        assertTrue(StartRun.screen(activity) is SubscriptionDialogFragment)
    }

    @Test
    fun editedProfilePhotoAndInterestSaved() {
        val token = StartRun.signIn("Carol")
        // The test expects signIn("Carol") to have given the user this email.
        val id = server.store().users.first { it["email"] == "Carol@mail.example" }["id"]
        // interestedIn [1] gives the form exactly one chip, which is checked below.
        StartRun.graphql(token, "mutation { updateProfile(id: \"$id\", interestedIn: [1]) { id } }")
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        val form = edit.binding!!
        // Female is asserted as gender 2 at the end.
        pickGender(activity, activity.getString(R.string.female))

        // The add-photo tile, a public photo, from the gallery.
        addPhoto(activity, R.string.gallery)
        // The gallery option starts an ACTION_PICK activity for a result, which the test then
        // answers itself.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Bytes 0 to 63 are enough, since only a file behind the URI is needed.
        val image = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The adapter gains the one picked photo once the result is handled.
        StartRun.idleUntil { edit.getPhotoAdapter().itemCount == 1 }

        // Music: the list screen, and a value of one's own added there.
        StartRun.tap(form.labelI.text.toString())
        // The "+" on the music row starts the list screen for a result.
        StartRun.tap("+")
        val listIntent = shadowOf(activity).nextStartedActivityForResult.intent
        // Robolectric doesn't run started activities, so the list and add screens are built from
        // their intents by hand and their results fed back.
        val listing = Robolectric.buildActivity(InterestListActivity::class.java, listIntent).setup()
        val list = listing.get()
        StartRun.tap(list.getString(R.string.add_music_tags))
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        val adding = Robolectric.buildActivity(AddInterestActivity::class.java, addIntent).setup()
        val add = adding.get()
        // Types into the field found by its hint.
        StartRun.type(add.getString(R.string.add_artist_hint), "Jazz")
        // the button under the field, not the screen's title of the same words
        StartRun.tap(add.getString(R.string.add_artist), add.findViewById(R.id.add_button))
        // the finished screens close, as on a device
        adding.pause().stop().destroy()
        // The add screen's result code and data go to the list as the system would deliver them,
        // and the looper idle lets the list show the new value.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StartRun.texts(list.window.decorView).contains("Jazz"))
        StartRun.tap(list.getString(R.string.save))
        listing.pause().stop().destroy()
        // Same hand-off one level up: the list's result goes back to the main activity.
        shadowOf(activity).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // the music row shows the list, the movies row doesn't
        assertEquals(listOf("Jazz", "+"), StartRun.texts(form.interestsViewSecond))
        // interestsView is expected to hold only its "+", since nothing was added to it.
        assertEquals(listOf("+"), StartRun.texts(form.interestsView))

        // each load of the user shows its interested-in chip once
        assertEquals(1, StartRun.texts(form.chipCloud).size)

        // Typed last: a fresh load of the user, as coming back from the pickers brings, refills the form.
        form.bioInput.setText("Carol Smith")
        form.nameInput.setText("I like walks")
        // Done saves the form. The asserts below expect bioInput's text as fullName and
        // nameInput's as about.
        StartRun.tap(activity.getString(R.string.done))
        val carol = server.store().users.first { it["email"] == "Carol@mail.example" }
        StartRun.idleUntil { carol["fullName"] == "Carol Smith" }
        assertEquals("Carol Smith", carol["fullName"])
        assertEquals(2, carol["gender"])
        assertEquals("I like walks", carol["about"])
        // The picked photo must reach the server as a public photo of Carol.
        assertTrue(server.store().photos.any { it["user"] == carol["id"] && it["type"] == "PUBLIC" })
        assertEquals(listOf("Jazz"), carol["music"])
    }

    @Test
    fun photoDeletedOnServerFromEditScreen() {
        StartRun.signIn("Fay")
        val fay = server.store().users.first { it["email"] == "Fay@mail.example" }
        // The photo is written straight into the store, so the edit screen's own load is what
        // brings it in.
        server.store().photos.add(linkedMapOf("id" to "7101", "url" to server.url() + "/media/photos/fay.jpg",
            "user" to fay["id"], "type" to "PUBLIC"))
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        // With one photo there is one remove button. The wait holds until the server has none of
        // Fay's photos left.
        StartRun.tap(activity.getString(R.string.remove))
        StartRun.idleUntil { server.store().photos.none { it["user"] == fay["id"] } }
        assertEquals(0, edit.getPhotoAdapter().itemCount)
        assertTrue(server.store().photos.none { it["user"] == fay["id"] })
    }

    @Test
    fun cameraOptionPicksThroughImagePickerAndUploads() {
        StartRun.signIn("Erin")
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        pickGender(activity, activity.getString(R.string.male))
        // A device before Android 13, where the camera option opens the image picker.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        // The finally resets SDK_INT to the emulated API level even if a tap throws, so later code
        // and tests see the true level.
        try {
            addPhoto(activity, R.string.camera)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", RuntimeEnvironment.getApiLevel())
        }
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult.intent
        // The picker is built by hand from the intent the main activity started, and the wait
        // holds until it has started its own pick.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        StartRun.idleUntil { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(picker).nextStartedActivityForResult.intent
        val app = RuntimeEnvironment.getApplication()
        // A real 8 × 8 JPEG this time, written under filesDir.
        val photo = File(app.filesDir, "beach.jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The content URI comes from the app's FileProvider, whose authority the test builds as
        // the package name plus ".fileprovider".
        val picked = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", photo)
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        StartRun.idleUntil { picker.isFinishing }
        // The picker answers with a string extra "result", and the edit screen's photo must carry
        // that same link.
        val returned = shadowOf(picker).resultIntent.getStringExtra("result")!!
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StartRun.idleUntil { edit.getPhotoAdapter().itemCount == 1 }
        assertEquals(returned, edit.getPhotoAdapter().photos[0].link)

        StartRun.tap(activity.getString(R.string.done))
        val erin = server.store().users.first { it["email"] == "Erin@mail.example" }
        // Done leaves the edit screen once saving ends, and the server must then hold a public
        // photo of Erin.
        StartRun.idleUntil { StartRun.screen(activity) !is UserEditProfileFragment }
        assertTrue(server.store().photos.any { it["user"] == erin["id"] && it["type"] == "PUBLIC" })
    }

    @Test
    fun signUpCompletesProfileOnServerThenWelcomes() {
        // When signed out, the launch lands on the sign-in screen, where a new Facebook account
        // starts the sign-up steps.
        StartRun.signOut()
        val activity = StartRun.launch() as FragmentActivity
        SignInTest().signInWithFacebook(activity, "fb-gus", "Gus", "gus@mail.example")
        StartRun.idleUntil { StartRun.screen(activity) is InterestedInSignUpFragment }
        // the first row's woman: serious relationship with a woman
        StartRun.tap(activity.getString(R.string.woman))
        StartRun.tap(activity.getString(R.string.save))
        // Waits for at least three chips, then taps the first three by their text.
        StartRun.idleUntil { ((StartRun.screen(activity) as? SelectTagsSignUpFragment)?.binding?.chipCloud?.childCount ?: 0) >= 3 }
        val tags = (StartRun.screen(activity) as SelectTagsSignUpFragment).binding!!
        (0..2).map { (tags.chipCloud.getChildAt(it) as TextView).text.toString() }.forEach { StartRun.tap(it) }
        StartRun.tap(activity.getString(R.string.next))
        StartRun.idleUntil { StartRun.screen(activity) is AboutProfileFragment }
        val about = (StartRun.screen(activity) as AboutProfileFragment).binding!!
        about.searchEditText.setText("I like walks")
        StartRun.tap(activity.getString(R.string.next))
        StartRun.idleUntil { StartRun.screen(activity) is CompleteProfileFragment }

        val complete = StartRun.screen(activity) as CompleteProfileFragment
        val form = complete.binding!!
        form.bioInput.setText("Gus Smith")
        // Male is asserted as gender 1 at the end.
        pickGender(activity, activity.getString(R.string.male))
        addPhoto(activity, R.string.gallery)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val image = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        StartRun.idleUntil { complete.getPhotoAdapter().itemCount == 1 }
        StartRun.tap(activity.getString(R.string.done))

        // The step waits a moment after saving the language's strings before it moves on.
        StartRun.idleUntil {
            // Each pass moves the main looper's clock 100 ms ahead, so the step's delay runs out
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            StartRun.screen(activity) is WelcomeFragment
        }
        assertTrue(StartRun.screen(activity) is WelcomeFragment)
        val gus = server.store().users.first { it["email"] == "gus@mail.example" }
        assertEquals("Gus Smith", gus["fullName"])
        assertEquals("I like walks", gus["about"])
        assertEquals(1, gus["gender"])
        // Tapping woman in the first row is expected to store interestedIn [2].
        assertEquals(listOf(2), gus["interestedIn"])
        assertTrue(server.store().photos.any { it["user"] == gus["id"] && it["type"] == "PUBLIC" })
    }

    /** Picks [gender] on the form as a user does: the gender spinner's dropdown opened, its row tapped. */
    private fun pickGender(activity: Activity, gender: String) {
        StartRun.tap(activity.getString(R.string.enter_your_gender))
        StartRun.tap(gender)
    }

    /** The form's add-photo tile, a public photo, then the [source] option (camera or gallery). */
    private fun addPhoto(activity: Activity, source: Int) {
        // source is a string resource id, R.string.camera or R.string.gallery, tapped by its text
        // like the other labels.
        StartRun.tap(activity.getString(R.string.add_photo))
        StartRun.tap(activity.getString(R.string.text_public))
        StartRun.tap(activity.getString(source))
    }

    companion object {
        /**
         * Set once per class in start, so every test in the class shares this server and its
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
