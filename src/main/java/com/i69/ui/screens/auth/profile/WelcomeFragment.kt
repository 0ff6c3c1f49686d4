/*
 * Inflates the welcome layout, colours the host AuthActivity's status bar, and wires the next
 * button to ProfileClickListener kind 0. That listener fills userId and userToken before sending
 * the welcome notification.
 */
package com.i69.ui.screens.auth.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.i69.isyxtinine.R
import com.i69.ui.screens.auth.AuthActivity
import app.binding.FragmentWelcomeNewBinding

class WelcomeFragment : BaseWelcomeFragment<ViewDataBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = FragmentWelcomeNewBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupListeners() {
        (binding as FragmentWelcomeNewBinding?)?.nextButton?.setOnClickListener(ProfileClickListener(this, 0))
    }

    override fun setupViews() {
        // The cast throws if the fragment is hosted by any activity other than AuthActivity.
        with((activity as AuthActivity)) {
            val color = ContextCompat.getColor(requireActivity(), R.color.colorPrimary)

            val window: Window = window
            // Without this flag the window ignores statusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }

    }


    override fun setupObservers() {
    }

    /**
     * Only ProfileClickListener writes these two fields, on the next-button click.
     */
    var userId : String? = null
    var userToken : String? = null




}
