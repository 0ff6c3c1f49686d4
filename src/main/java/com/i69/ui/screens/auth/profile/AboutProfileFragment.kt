/*
 * Collects the user's free-text "about" during sign-up, shows a live character count, and stores
 * the text on the shared AuthViewModel's current user before moving on to profile completion. Any
 * toolbar menu click runs saveAbout. The navigation icon jumps to the same destination without
 * saving. Because authViewModel is activity-scoped, the value written here stays visible to later
 * sign-up screens in the same activity.
 */
package com.i69.ui.screens.auth.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentAboutProfileBinding
import binding.BaseBindingFragment.Companion.navigateTo
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.AuthViewModel
import com.i69.utils.UiUtils
import com.google.android.material.snackbar.Snackbar

class AboutProfileFragment : BaseAboutProfileFragment<FragmentAboutProfileBinding>() {

    /**
     * Scoped to the host activity, so every sign-up fragment that uses activityViewModels reads
     * and writes the same currentUser.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAboutProfileBinding.inflate(inflater, container, false)


    override fun setupViews() {
        binding?.toolbar?.inflateMenu(R.menu.next_menu)
        binding?.toolbar?.setNavigationIcon(R.drawable.ic_keyboard_right_arrow)
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // Every menu item triggers a save, and returning true marks the click as handled.
        binding?.toolbar?.setOnMenuItemClickListener {
            saveAbout()
            true
        }

        // Advances to the same screen as a successful save but leaves currentUser.about unchanged.
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController()
                .navigate(R.id.action_about_setup_to_complete_profile)
        }

        binding?.titleText?.setOnClickListener {

        }


        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Character counter for the about text
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 250; for example, typing "hello" displays
                // 5/250. This line only displays the limit.
                binding?.subtitleText?.text = "${s?.length}/250"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun saveAbout() {
        // The text is read as-is, so whitespace-only input is not empty and passes the check.
        val about = binding?.searchEditText?.text.toString()
        if (about.isEmpty()) {
            binding?.root?.let {
                UiUtils.showSnackbar(
                    it,
                    getString(R.string.about_error_message),
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
        } else {
            // If currentUser is null, the assignment is skipped but navigation still goes ahead.
            authViewModel.currentUser?.about = about
            navigateTo(R.id.action_about_setup_to_complete_profile)
        }
    }
}
