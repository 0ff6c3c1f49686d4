/*
 * Loads the available tags into the picker. On "next", it copies the ids of the selected tags onto
 * the shared current user and then navigates to the about screen. Both the chip rendering and the
 * minimum-selection check come from the base fragment.
 */
package com.i69.ui.screens.auth.profile

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import binding.BaseBindingFragment.Companion.navigateTo
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.AuthViewModel

class SelectTagsSignUpFragment : BaseSelectTagsSignUpFragment() {

    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun getStatusBarColor(): Int = R.color.container_color

    override fun setupViews() {
    }

    override fun setupChipCloud() {
        val viewModel = authViewModel
        // An earlier sign-up step must have set the token, because !! throws if it is null.
        val token = authViewModel.token!!
        // Observed with the view's lifecycle, so each emission refreshes the chips only while the
        // view exists.
        viewModel.userRepository.getTags(viewModel.viewModelScope, token).observe(
            viewLifecycleOwner
        ) {
            updateScreen(it)
        }
    }

    override fun onNextSelected() {
        // If there are too few tags, this method neither stores nor navigates.
        if (hasEnoughTags()) {
            authViewModel.currentUser!!.let {
                val tags = mutableListOf<Int>()
                // The ids follow the iteration order of selectedTags.
                selectedTags.forEach { model ->
                    tags.add(model.id)
                }
                it.tags = tags.toList()
            }
            navigateTo(R.id.action_select_tags_to_about_setup)
        }
    }
}
