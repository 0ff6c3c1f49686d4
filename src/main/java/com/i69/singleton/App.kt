/*
 * Sets up process-wide state when the application starts and exposes it through static accessors.
 * onCreate records the instance and builds UserPreferences over a single DataStore, then registers
 * a process lifecycle observer and requests the push token, both of which receive the injected
 * repository. Every static accessor reads state set in onCreate, so calling one earlier throws.
 */
package com.i69.singleton

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.repository.UserUpdateRepository

/**
 * One top-level delegate gives the process a single DataStore for this file; DataStore fails when
 * two instances are active on the same file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/**
 * The application: the component graph (BaseApplication) injects [userUpdateRepository]; onCreate
 * makes the user's preferences and starts the presence and push-token work.
 */
class App : BaseApplication() {
    // Reading it before injection throws UninitializedPropertyAccessException; onCreate reads it
    // only after super.onCreate().
    lateinit var userUpdateRepository: UserUpdateRepository

    override fun onCreate() {
        super.onCreate()
        // Set before the observer is built, because userPreferences reads preferences with !! and
        // would throw NullPointerException while it is still null.
        instance = this
        preferences = UserPreferences(dataStore)
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppLifecycleListener(userPreferences, userUpdateRepository)
        )
        // FirebaseInitProvider does this where content providers start before the application;
        // a second call returns the app already made.
        FirebaseApp.initializeApp(this)
        // FirebaseMessaging.getInstance needs the default FirebaseApp, so it comes after
        // initializeApp. The listener receives the token task once it completes, whether it
        // succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            FcmTokenListener(userUpdateRepository)
        )
    }

    companion object {
        private lateinit var instance: App
        private var preferences: UserPreferences? = null

        /**
         * Without this name the getter would compile to getUserPreferences, clashing on the JVM
         * with the function of that name below.
         */
        @get:JvmName("preferences")
        val userPreferences: UserPreferences
            get() = preferences!!

        fun getUserPreferences(): UserPreferences = userPreferences

        fun userPreferences(): UserPreferences = userPreferences

        fun getPreferenceManager(): UserPreferences = userPreferences

        // used by ProgressBarActivity
        fun billing(): UserPreferences = userPreferences

        val context: Context
            get() = instance

        fun getAppContext(): Context = instance

        fun appContext(): Context = instance

        fun getInstance(): App = instance

        /**
         * Resolves against the application's resources, so it needs no activity, but it throws if
         * called before onCreate sets instance.
         */
        fun string(resId: Int): String = instance.getString(resId)

        /** Set by the sign-up wizard for the screens after it. */
        var authRepository: UserUpdateRepository? = null
    }
}
