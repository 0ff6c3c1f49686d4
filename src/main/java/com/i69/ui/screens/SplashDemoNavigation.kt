/*
 * Decides where the splash screen goes after a fixed 1200 ms pause. On the main thread it waits
 * for awaitSessionCheck. A null token opens AuthActivity with a shared-element transition of the
 * icon and title. Any other value opens MainActivity directly.
 */
package com.i69.ui.screens

import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import com.i69.ui.screens.auth.AuthActivity
import com.i69.ui.screens.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplashActivity.navigate() {
    delay(1200)
    withContext(Dispatchers.Main) {
        val userToken = awaitSessionCheck()
        if (userToken == null) {
            val options =
                ActivityOptions.makeSceneTransitionAnimation(
                    this@navigate,
                    Pair.create(binding.iconImage, "logoView"),
                    Pair.create(binding.titleText, "logoTitle")
                )
            startActivity(
                Intent(this@navigate, AuthActivity::class.java),
                options.toBundle()
            )
        } else {
            startActivity(Intent(this@navigate, MainActivity::class.java))
        }
    }
}
