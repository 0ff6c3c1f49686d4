/*
 * Drives the app under Robolectric much as a device would. It starts a BackendServer and points
 * the app at it, stores or clears a session, launches SplashActivity and follows each activity it
 * starts. It also finds, taps and types into views by their shown text. All UI work runs on the
 * main looper, which these helpers advance by hand, so work done on other threads shows only once
 * the looper is idled. That is why most helpers poll with idleUntil for up to ten seconds. tap and
 * type search the shown windows topmost first, and settle draws every window so that layout and
 * frame-driven animation move on.
 */
package com.i69.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.i69.singleton.App
import com.i69.utils.subscriptionClient
import com.i69.ui.screens.SplashActivity
import kotlinx.coroutines.runBlocking
import network.ApiProvider
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The app's start under Robolectric: the backend stand-in, an optional signed-in user, then
 * SplashActivity and the screen it routes to.
 */
object StartRun {
    /**
     * One stand-in for the test class, named by the i69.server setting before the App (made
     * before each test) builds its clients.
     */
    fun startServer(): BackendServer =
        BackendServer.start(0).also {
            // Set before any App is created for the tests that follow, so the clients it builds
            // target this server.
            System.setProperty("i69.server", it.url())
            // The app keeps one subscription client for the process; a new stand-in needs a new one.
            subscriptionClient = null
        }

    /** Signs in on the stand-in through its socialAuth mutation and stores the session. */
    fun signIn(name: String): String = runBlocking {
        // Every value in the mutation is built from name, which is how tests later find the user's
        // row by fullName.
        val body = JSONObject().put(
            "query",
            "mutation { socialAuth(accessToken: \"start-$name\", provider: \"GOOGLE\", email: \"$name@mail.example\", name: \"$name\") { id token } }"
        ).toString()
        // body()!! throws when the reply has no body, so a failed sign-in stops the test here
        // rather than later.
        val reply = ApiProvider.provideGraphqlApi().callApi("", body).body()!!
        val auth = JSONObject(reply).getJSONObject("data").getJSONObject("socialAuth")
        // The session lives in DataStore across tests until signOut clears it. The last signIn of
        // a test is the user the app starts as: signIn("Bob") then signIn("Alice") starts the app
        // as Alice.
        App.userPreferences.saveUserIdToken(auth.getString("id"), auth.getString("token"), name)
        // Returned so that a test can later act as this user through graphql.
        auth.getString("token")
    }

    /** A GraphQL request to the stand-in as the user of [token] (another user's doings). */
    fun graphql(token: String, query: String): JSONObject = runBlocking {
        val body = JSONObject().put("query", query).toString()
        JSONObject(ApiProvider.provideGraphqlApi().callApi(token, body).body()!!)
    }

    /** The fragment shown in the selected tab's nav host. */
    fun screen(activity: FragmentActivity) =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** No stored session, as on a fresh install (the DataStore outlives one test's App). */
    fun signOut() = runBlocking { App.userPreferences.clear() }

    /** Launches SplashActivity, waits past its delay and launches the activity it starts. */
    fun launch(): Activity {
        // setup() takes the activity through create, start and resume. idleFor then moves the
        // looper's clock on 1.5 s so the splash's delayed routing runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return follow(splash)
    }

    /** Waits for the activity that [from] starts (its delays pass) and launches it. */
    fun follow(from: Activity): Activity {
        // The stored token is read on DataStore's own thread; its answer comes back to the looper.
        // Requests to the system (a permission dialog) name no activity of the app's.
        fun appActivity() = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }
        var next = appActivity()
        // Up to ten seconds of real time, since the token read's answer needs both wall time and
        // an idled looper to arrive. Each round sleeps 20 ms, then moves the looper on 100 ms.
        val until = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = appActivity()
        }
        // Throws IllegalStateException naming the activity, e.g. "SplashActivity started nothing".
        next ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        // The intent is passed on, so the new activity sees the extras the previous one put in it.
        val activity = Robolectric.buildActivity(type, next).setup().get()
        // Runs what the new activity posted during setup before it is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Runs the main looper until [done] holds (work on other threads posts back to it). [done] may
     * read the stand-in's lists while its threads add to them: such a read is tried again.
     */
    fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Polled every 20 ms with the looper idled in between, for at most ten seconds of real
        // time. On timeout it simply returns, so callers check the condition again afterwards to
        // fail.
        while (!(try { done() } catch (e: ConcurrentModificationException) { false }) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The activity, its fragments and the texts on screen. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("activity: ${activity.javaClass.name}\n")
        if (activity is FragmentActivity) {
            // Top-level fragments, each followed by its own children, one level deep. A nav host
            // therefore appears with its screen after it, and "-" stands for none.
            val fragments = activity.supportFragmentManager.fragments.flatMap {
                listOf(it) + it.childFragmentManager.fragments
            }
            out.append("fragment: ${fragments.joinToString { it.javaClass.name }.ifEmpty { "-" }}\n")
        }
        out.append("texts: ${texts(activity.window.decorView).joinToString(" | ")}\n")
        return out.toString()
    }

    /** The windows on screen (the activity's, a dialog's, a popup list's), the topmost last. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /**
     * Taps what shows [text] (or has it as its description) as a user does, once the screen shows
     * it (what loads comes in as the looper runs): the list scrolls to it, and the tap goes to the
     * clickable view it lies in (a row, a button) or to its list item. The topmost window (a
     * dialog, a sheet, a popup) is searched first; [within] names the part of the screen (a list's
     * row) where there are several.
     */
    fun tap(text: String, within: View? = null) {
        var shown: View? = null
        idleUntil {
            // Without within, windows are tried from the topmost down. The first shown view that
            // shows the text and has a tap target wins, so a label with no clickable ancestor is
            // passed over.
            val view = (within?.let { listOf(it) } ?: windows().reversed()).firstNotNullOfOrNull { window -> find(window) { shows(it, text) && tapTarget(it) != null } }
            shown = view
            if (view == null) return@idleUntil false
            // Asks the scrolling parents to bring the whole view on screen; this is how a list
            // scrolls to the row.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            // A screen just come in is laid out as its frames draw.
            view.getGlobalVisibleRect(Rect()) || false.also { settle() }
        }
        // The message lists the texts of every shown window, so a failure shows what was on screen
        // instead.
        val view = shown ?: error("\"$text\" is not on screen to tap: ${windows().flatMap { texts(it) }}")
        if (!view.getGlobalVisibleRect(Rect())) error("\"$text\" lies outside the screen")
        val target = tapTarget(view)!!
        // A target whose parent is an AbsListView is a list row. If the row has no click handling
        // of its own, it is clicked through the list's item click, as a user's tap would be.
        val list = target.parent as? AbsListView
        if (list != null && !target.isClickable && !target.hasOnClickListeners()) {
            list.performItemClick(target, list.getPositionForView(target), 0)
        } else {
            target.performClick()
        }
        // Lets the tap's effects run and draw before the next step.
        settle()
    }

    /**
     * A TextView's text matches after trimming, while a content description must match exactly.
     */
    private fun shows(view: View, text: String) =
        view.contentDescription?.toString() == text || view is TextView && view.text.toString().trim() == text

    /** The view a tap on [view] reaches: itself or the nearest one that takes taps, or its list row. */
    private fun tapTarget(view: View): View? {
        var target = view
        // Climbs parents until one takes clicks or sits directly in a list. Reaching a parent that
        // is not a View gives null, so text outside any clickable part cannot be tapped.
        while (!target.isClickable && !target.hasOnClickListeners() && target.parent !is AbsListView) {
            target = target.parent as? View ?: return null
        }
        return target
    }

    /** The first view shown under [view] that [matches]. */
    fun find(view: View, matches: (View) -> Boolean): View? = when {
        // Hidden subtrees are skipped whole. The search is depth first in child order, so the
        // first match in layout order wins.
        !view.isShown -> null
        matches(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
        else -> null
    }

    /** Types [text] into the field that shows [hint]. */
    fun type(hint: String, text: String) {
        // Topmost window first, as in tap. The hint must match exactly, and setText sets the text
        // at once without key events.
        val field = windows().reversed().firstNotNullOfOrNull { findHint(it, hint) } ?: error("no field \"$hint\" on screen")
        field.setText(text)
    }

    private fun findHint(view: View, hint: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.hint?.toString() == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findHint(view.getChildAt(it), hint) }
        else -> null
    }

    /**
     * Lets the screen settle after a tap: due work runs and the windows draw their frames, as
     * the device's would (a drawer slides open as it draws).
     */
    fun settle() {
        // Five rounds, each moving the looper on 100 ms and then drawing every window into a
        // throwaway bitmap. The 1-pixel minimum keeps createBitmap from rejecting a window not yet
        // measured.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            windows().forEach { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
        }
    }

    fun texts(view: View): List<String> = when {
        // Unlike find, this checks each view's own visibility rather than isShown, so it also
        // works on a view outside a window. Blank texts are dropped, and the list is in layout
        // order.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
