package com.i69.start

import android.app.Activity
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
            System.setProperty("i69.server", it.url())
            // The app keeps one subscription client for the process; a new stand-in needs a new one.
            subscriptionClient = null
        }

    /** Signs in on the stand-in through its socialAuth mutation and stores the session. */
    fun signIn(name: String): String = runBlocking {
        val body = JSONObject().put(
            "query",
            "mutation { socialAuth(accessToken: \"start-$name\", provider: \"GOOGLE\", email: \"$name@mail.example\", name: \"$name\") { id token } }"
        ).toString()
        val reply = ApiProvider.provideGraphqlApi().callApi("", body).body()!!
        val auth = JSONObject(reply).getJSONObject("data").getJSONObject("socialAuth")
        App.userPreferences.saveUserIdToken(auth.getString("id"), auth.getString("token"), name)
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
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The stored token is read on DataStore's own thread; its answer comes back to the looper.
        var next = shadowOf(splash).nextStartedActivity
        idleUntil {
            if (next == null) next = shadowOf(splash).nextStartedActivity
            next != null
        }
        next ?: error("SplashActivity started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, next!!).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper until [done] holds (work on other threads posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The activity, its fragments and the texts on screen. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("activity: ${activity.javaClass.name}\n")
        if (activity is FragmentActivity) {
            val fragments = activity.supportFragmentManager.fragments.flatMap {
                listOf(it) + it.childFragmentManager.fragments
            }
            out.append("fragment: ${fragments.joinToString { it.javaClass.name }.ifEmpty { "-" }}\n")
        }
        out.append("texts: ${texts(activity.window.decorView).joinToString(" | ")}\n")
        return out.toString()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
