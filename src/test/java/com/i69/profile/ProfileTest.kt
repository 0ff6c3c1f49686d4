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
import backend.BackendServer
import com.i69.isyxtinine.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.i69.start.SignInTest
import com.i69.ui.adapters.PhotoAdapter
import com.i69.start.StartRun
import com.i69.ui.screens.auth.profile.AboutProfileFragment
import com.i69.ui.screens.auth.profile.CompleteProfileFragment
import com.i69.ui.screens.auth.profile.InterestedInSignUpFragment
import com.i69.ui.screens.auth.profile.SelectTagsSignUpFragment
import com.i69.ui.screens.auth.profile.WelcomeFragment
import com.i69.ui.screens.ImagePickerActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.interest.InterestListActivity
import com.i69.ui.screens.interest.InterestsListFragment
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
    private fun openProfileTab(activity: MainActivity): UserProfileFragment {
        StartRun.tap("My profile")
        StartRun.idleUntil { (StartRun.screen(activity) as? UserProfileFragment)?.userFullName != null }
        return StartRun.screen(activity) as UserProfileFragment
    }

    @Test
    fun ownProfileShowsFollowersAndOpensThem() {
        val bob = StartRun.signIn("Bob")
        val aliceToken = StartRun.signIn("Alice")
        val alice = server.store().users.first { it["fullName"] == "Alice" }["id"]
        StartRun.graphql(aliceToken, "mutation { updateProfile(id: \"$alice\", age: 0) { id } }")
        StartRun.graphql(bob, "mutation { userFollow(userId: \"$alice\") { profileFollow { id } } }")
        val activity = StartRun.launch() as MainActivity
        val profile = openProfileTab(activity)
        val texts = StartRun.texts(activity.window.decorView)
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
        assertTrue(StartRun.texts(activity.window.decorView).contains("Bob"))

        activity.onBackPressedDispatcher.onBackPressed()
        StartRun.tap("Likes")
        val likesSheet = (StartRun.screen(activity) as UserProfileFragment).binding!!.layoutContainer
        StartRun.idleUntil { likesSheet.getGlobalVisibleRect(Rect()) }
        assertEquals(listOf("0", "0 likes", "No likes yet"), StartRun.texts(likesSheet))
    }

    /** The own profile's edit screen, once its own load of the user has come in. */
    private fun openEditScreen(activity: MainActivity): UserEditProfileFragment {
        val profile = openProfileTab(activity)
        val users = ViewModelProvider(activity)[ChatViewModel::class.java].userDetailsRepository
        val cached = users.currentUser
        profile.binding!!.ivBadge.performClick()
        StartRun.idleUntil {
            (StartRun.screen(activity) as? UserEditProfileFragment)?.let {
                it.user != null && it.user === users.currentUser && it.user !== cached && it.defaultPicker != null
            } == true
        }
        return StartRun.screen(activity) as UserEditProfileFragment
    }

    @Test
    fun walletShowsPlanAndCoinsAndOpensTheirSheets() {
        val token = StartRun.signIn("Dana")
        val dana = server.store().users.first { it["fullName"] == "Dana" }
        dana["purchaseCoins"] = 400
        StartRun.graphql(token, "mutation { purchasePackage(packageId: 1, planId: 1) { success } }")
        val coins = dana["purchaseCoins"].toString()
        val activity = StartRun.launch() as MainActivity
        openProfileTab(activity)
        StartRun.idleUntil { StartRun.texts(activity.window.decorView).contains("SILVER") }
        assertTrue(StartRun.texts(activity.window.decorView).contains(coins))
        // with a plan the row names it and offers no other
        assertFalse(StartRun.texts(activity.window.decorView).contains("Subscribe"))

        val screen = StartRun.windows().last()
        StartRun.tap(coins)
        StartRun.idleUntil { StartRun.windows().last() != screen }
        val coinSheet = StartRun.windows().last()
        assertTrue(StartRun.texts(coinSheet).contains(" $coins\nCoin"))
        StartRun.tap("Close")
        StartRun.idleUntil { coinSheet !in StartRun.windows() }

        StartRun.tap("SILVER")
        StartRun.idleUntil { StartRun.windows().last() != screen }
        val sheet = StartRun.texts(StartRun.windows().last())
        assertTrue(sheet.toString(), sheet.contains("SILVER") && sheet.contains("29 days left"))
        StartRun.tap("Upgrade")
        StartRun.idleUntil { StartRun.screen(activity) is SubscriptionDialogFragment }
        assertTrue(StartRun.screen(activity) is SubscriptionDialogFragment)
    }

    @Test
    fun editedProfilePhotoAndInterestSaved() {
        StartRun.signIn("Carol")
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        val form = edit.binding!!
        form.spinnerJob.setSelection(1)
        form.spinnerCountry.setSelection(20)
        form.spinnerRelation.setSelection(10)

        // The add-photo tile, a public photo, from the gallery.
        form.recyclerTags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_public).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val image = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        StartRun.idleUntil { edit.getPhotoAdapter().itemCount == 1 }

        // Music: the list screen, and a value of one's own added there.
        form.layoutPreferences.performClick()
        form.interestsViewSecond.getChildAt(1).performClick()
        val listIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(InterestListActivity::class.java, listIntent).setup().get()
        val listScreen = list.supportFragmentManager.findFragmentById(R.id.container) as InterestsListFragment
        listScreen.binding!!.rootLayout.performClick()
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddInterestActivity::class.java, addIntent).setup().get()
        add.binding.inputField.setText("Jazz")
        add.binding.actionButton.performClick()
        shadowOf(list).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StartRun.texts(list.window.decorView).contains("Jazz"))
        listScreen.binding!!.toolbar.menu.performIdentifierAction(R.id.save, 0)
        shadowOf(activity).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // Typed last: a fresh load of the user, as coming back from the pickers brings, refills the form.
        form.bioInput.setText("Carol Smith")
        form.nameInput.setText("I like walks")
        form.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        val carol = server.store().users.first { it["email"] == "Carol@mail.example" }
        StartRun.idleUntil { carol["fullName"] == "Carol Smith" }
        assertEquals("Carol Smith", carol["fullName"])
        assertEquals("I like walks", carol["about"])
        assertTrue(server.store().photos.any { it["user"] == carol["id"] && it["type"] == "PUBLIC" })
        assertEquals(listOf("Jazz"), carol["music"])
    }

    @Test
    fun photoDeletedOnServerFromEditScreen() {
        StartRun.signIn("Fay")
        val fay = server.store().users.first { it["email"] == "Fay@mail.example" }
        server.store().photos.add(linkedMapOf("id" to "7101", "url" to server.url() + "/media/photos/fay.jpg",
            "user" to fay["id"], "type" to "PUBLIC"))
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        StartRun.idleUntil { edit.binding!!.recyclerTags.findViewHolderForAdapterPosition(1) != null }
        (edit.binding!!.recyclerTags.findViewHolderForAdapterPosition(1) as PhotoAdapter.PhotoViewHolder).binding.actionButton.performClick()
        StartRun.idleUntil { server.store().photos.none { it["user"] == fay["id"] } }
        assertEquals(0, edit.getPhotoAdapter().itemCount)
        assertTrue(server.store().photos.none { it["user"] == fay["id"] })
    }

    @Test
    fun cameraOptionPicksThroughImagePickerAndUploads() {
        StartRun.signIn("Erin")
        val activity = StartRun.launch() as MainActivity
        val edit = openEditScreen(activity)
        edit.binding!!.spinnerJob.setSelection(1)
        edit.binding!!.spinnerCountry.setSelection(20)
        edit.binding!!.spinnerRelation.setSelection(10)
        edit.binding!!.recyclerTags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_public).performClick()
        // A device before Android 13, where the camera option opens the image picker.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        try {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_camera).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", RuntimeEnvironment.getApiLevel())
        }
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        StartRun.idleUntil { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(picker).nextStartedActivityForResult.intent
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "beach.jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", photo)
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        StartRun.idleUntil { picker.isFinishing }
        val returned = shadowOf(picker).resultIntent.getStringExtra("result")!!
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StartRun.idleUntil { edit.getPhotoAdapter().itemCount == 1 }
        assertEquals(returned, edit.getPhotoAdapter().photos[0].link)

        edit.binding!!.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        val erin = server.store().users.first { it["email"] == "Erin@mail.example" }
        StartRun.idleUntil { StartRun.screen(activity) !is UserEditProfileFragment }
        assertTrue(server.store().photos.any { it["user"] == erin["id"] && it["type"] == "PUBLIC" })
    }

    @Test
    fun signUpCompletesProfileOnServerThenWelcomes() {
        StartRun.signOut()
        val activity = StartRun.launch() as FragmentActivity
        SignInTest().signInWithFacebook(activity, "fb-gus", "Gus", "gus@mail.example")
        StartRun.idleUntil { StartRun.screen(activity) is InterestedInSignUpFragment }
        val interestedIn = (StartRun.screen(activity) as InterestedInSignUpFragment).binding!!
        interestedIn.serious.male.performClick()
        interestedIn.toolbar.menu.performIdentifierAction(R.id.save, 0)
        StartRun.idleUntil { ((StartRun.screen(activity) as? SelectTagsSignUpFragment)?.binding?.chipCloud?.childCount ?: 0) >= 3 }
        val tags = (StartRun.screen(activity) as SelectTagsSignUpFragment).binding!!
        (0..2).forEach { tags.chipCloud.getChildAt(it).performClick() }
        tags.nextButton.performClick()
        StartRun.idleUntil { StartRun.screen(activity) is AboutProfileFragment }
        val about = (StartRun.screen(activity) as AboutProfileFragment).binding!!
        about.searchEditText.setText("I like walks")
        about.toolbar.menu.performIdentifierAction(R.id.action_next, 0)
        StartRun.idleUntil { StartRun.screen(activity) is CompleteProfileFragment }

        val complete = StartRun.screen(activity) as CompleteProfileFragment
        val form = complete.binding!!
        form.bioInput.setText("Gus Smith")
        form.spinnerJob.setSelection(1)
        form.spinnerCountry.setSelection(20)
        form.spinnerRelation.setSelection(10)
        form.recyclerTags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_public).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val image = File.createTempFile("picked", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        StartRun.idleUntil { complete.getPhotoAdapter().itemCount == 1 }
        form.toolbar.menu.performIdentifierAction(R.id.action_done, 0)

        // The step waits a moment after saving the language's strings before it moves on.
        StartRun.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            StartRun.screen(activity) is WelcomeFragment
        }
        assertTrue(StartRun.screen(activity) is WelcomeFragment)
        val gus = server.store().users.first { it["email"] == "gus@mail.example" }
        assertEquals("Gus Smith", gus["fullName"])
        assertEquals("I like walks", gus["about"])
        assertTrue(server.store().photos.any { it["user"] == gus["id"] && it["type"] == "PUBLIC" })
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
