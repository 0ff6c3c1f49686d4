/*
 * Starts the navigation coroutine from setupViews in lifecycleScope, so it is cancelled along with
 * the activity. awaitSessionCheck reads only the first value of the stored token flow.
 */
package com.i69.ui.screens

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import app.binding.BaseSplashBinding
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.utils.SharedPrefHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: shows the logo, then routes by the stored session ([navigate]).
 */
class SplashActivity : BaseHiltActivity<BaseSplashBinding>() {
    lateinit var sharedPrefHelper: SharedPrefHelper

    override fun getBinding(inflater: LayoutInflater): BaseSplashBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false)

    override fun setupViews() {
        // Runs after the views are set up; leaving the activity cancels it.
        lifecycleScope.launch { navigate() }
    }

    /** The stored user token, or null when nobody is signed in. */
    suspend fun awaitSessionCheck(): String? = App.userPreferences.userToken.first()
}
