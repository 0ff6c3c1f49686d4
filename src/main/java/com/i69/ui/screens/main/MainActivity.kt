package com.i69.ui.screens.main

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.binding.ActivityMainBinding
import app.binding.MainDrawerBinding
import app.user.db.UserDao
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.i69.data.models.User
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.SharedPrefHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The main shell: toolbar, bottom navigation and drawer around the main navigation graph. Its
 * start loads the signed-in user.
 */
class MainActivity : MainActivityBase<MainDrawerBinding>() {
    lateinit var userUpdateRepository: UserUpdateRepository
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var userDao: UserDao

    val userPreferences: UserPreferences
        get() = App.userPreferences

    val chatViewModel: Lazy<ChatViewModel> = viewModels()

    var user: User? = null
    var userId: String? = null
    var token: String? = null

    override fun getBinding(inflater: LayoutInflater): MainDrawerBinding =
        ActivityMainBinding.create(null, inflater.inflate(R.layout.activity_main, null, false))

    override fun setupViews() {
        instance = this
        findViewById<MaterialToolbar>(R.id.drawer_toolbar)!!.setNavigationOnClickListener { toggleDrawer() }
        lifecycleScope.launch {
            userId = userPreferences.getUserId().first()
            token = userPreferences.userToken.first()
            loadUser(chatViewModel.value.getCurrentUser(userId!!, token!!))
        }
    }

    /** Shows the user's avatar in the shell's header image. */
    fun setAvatar(url: String?) {
        Glide.with(this).load(url).into(binding.menuIcon)
    }

    fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /** Opens the contact screen (drawer's contact entry, ContactClickListener). */
    fun performContactAction() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        findNavController(R.id.nav_host_fragment).navigate(R.id.actionGoToContactFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    companion object {
        @JvmField var instance: MainActivity? = null

        val activityContext: MainActivity?
            get() = instance
    }
}
