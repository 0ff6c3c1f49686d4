package com.i69.ui.screens.auth

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.ActivitySignInBinding
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity

/**
 * The sign-in host: activity_sign_in's nav_host_fragment holds the sign-in graph, starting at
 * LoginFragment.
 */
class AuthActivity : BaseAuthActivity<ActivitySignInBinding>() {

    override fun getBinding(inflater: LayoutInflater): ActivitySignInBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false)

    override fun setupViews() {}

    /** Signed in: the main screen takes over and the sign-in flow ends. */
    fun finishAuthFlow() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
