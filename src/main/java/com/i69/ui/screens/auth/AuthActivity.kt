/*
 * Hosts the sign-in navigation graph and decides where a finished sign-in goes. When the view
 * model holds a user, it navigates to the interested-in step inside this activity. Otherwise it
 * starts MainActivity and finishes itself.
 */
package com.i69.ui.screens.auth

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import androidx.navigation.findNavController
import app.binding.ActivitySignInBinding
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.AuthViewModel

/**
 * The sign-in host: activity_sign_in's nav_host_fragment holds the sign-in graph, starting at
 * LoginFragment.
 */
class AuthActivity : BaseAuthActivity<ActivitySignInBinding>() {

    override fun getBinding(inflater: LayoutInflater): ActivitySignInBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false)

    override fun setupViews() {}

    /**
     * Created lazily and scoped to this activity.
     */
    val viewModel: AuthViewModel by viewModels()

    /**
     * Signed in: the main screen takes over and the sign-in flow ends. A new account first fills
     * its profile in the sign-up screens, whose last one starts the main screen.
     */
    fun finishAuthFlow() {
        // The return keeps this activity open. Only the other branch finishes it, so going back
        // from MainActivity does not return to sign-in.
        if (viewModel.user != null) {
            findNavController(R.id.nav_host_fragment).navigate(R.id.action_login_fragment_to_interested_in)
            return
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
