/*
 * Handles clicks on the contact screen. Action 0 checks the three inputs and, if all are filled,
 * shows the progress bar and starts contactUs in the fragment's lifecycle scope. Any other action
 * pops the back stack.
 */
package com.i69.ui.screens.main.contact

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

class ContactUsClickListener(private val fragment: ContactUsFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.apply {
                val userName = binding?.input3?.text.toString()
                val userEmail = binding?.input1?.text.toString()
                val userMessage = binding?.input2?.text.toString()

                // The checks run in the order name, email, message, so only the first empty field
                // gets an error and focus. For example, if both name and email are empty, only
                // input3 is marked.
                when {
                    userName.isEmpty() ->
                        binding?.input3?.apply {
                            error = "Name required!"
                            requestFocus()
                        }
                    userEmail.isEmpty() ->
                        binding?.input1?.apply {
                            error = "Email required!"
                            requestFocus()
                        }
                    userMessage.isEmpty() ->
                        binding?.input2?.apply {
                            error = "Message required!"
                            requestFocus()
                        }
                    else -> {
                        binding?.progress?.visibility = View.VISIBLE
                        // Runs on the main thread in the fragment's lifecycle scope, so it is
                        // cancelled when that lifecycle ends.
                        lifecycleScope.launch(Main) {
                            contactUs(userName, userEmail, userMessage)
                        }

                    }
                }

            }
            else -> fragment.findNavController().popBackStack()
        }
    }
}
