/*
 * Forwards a two-argument callback to complete a Facebook sign-in. Each call launches a
 * GlobalScope coroutine on the main dispatcher. That coroutine passes the received value and
 * items, together with the stored activity, login result and preferences, to
 * AuthViewModel.onSuccessFacebookSignIn.
 */
package com.i69.ui.viewModels

import android.app.Activity
import com.facebook.login.LoginResult
import com.i69.data.preferences.UserPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FacebookSignInHandler(
    private val authViewModel: AuthViewModel,
    private val activity: Activity,
    private val facebookResult: LoginResult,
    private val userPreferences: UserPreferences
) : (String?, ArrayList<Any?>?) -> Unit {
    override fun invoke(value: String?, items: ArrayList<Any?>?) {
        GlobalScope.launch(Dispatchers.Main) {
            authViewModel.onSuccessFacebookSignIn(
                activity,
                value,
                items,
                facebookResult,
                userPreferences
            )
        }
    }
}
