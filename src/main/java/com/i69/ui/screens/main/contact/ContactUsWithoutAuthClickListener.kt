package com.i69.ui.screens.main.contact

import android.view.View
import androidx.navigation.fragment.NavHostFragment

/**
 * The pre-auth contact form's clicks: action 0 checks the three fields and sends them, any other
 * action leaves the form.
 */
class ContactUsWithoutAuthClickListener(private val fragment: ContactUsWithoutAuthFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                val userName = binding?.input3?.text.toString()
                val userEmail = binding?.input1?.text.toString()
                val userMessage = binding?.input2?.text.toString()
                when {
                    userName.isEmpty() -> binding?.input3?.apply { error = "Name required!"; requestFocus() }
                    userEmail.isEmpty() -> binding?.input1?.apply { error = "Email required!"; requestFocus() }
                    userMessage.isEmpty() -> binding?.input2?.apply { error = "Message required!"; requestFocus() }
                    else -> {
                        binding?.progress?.visibility = View.VISIBLE
                        contactUs(userName, userEmail, userMessage)
                    }
                }
            }
            else -> NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
