package com.i69.ui.screens.main

import android.view.LayoutInflater
import app.binding.ActivityMainBinding
import app.binding.MainDrawerBinding
import app.user.db.UserDao
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.isyxtinine.R
import com.i69.utils.SharedPrefHelper

/**
 * The main shell: toolbar, bottom navigation and drawer around the main navigation graph.
 */
class MainActivity : MainActivityBase<MainDrawerBinding>() {
    lateinit var userUpdateRepository: UserUpdateRepository
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var userDao: UserDao

    override fun getBinding(inflater: LayoutInflater): MainDrawerBinding =
        ActivityMainBinding.create(null, inflater.inflate(R.layout.activity_main, null, false))

    override fun setupViews() {
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    companion object {
        var instance: MainActivity? = null

        val activityContext: MainActivity?
            get() = instance
    }
}
