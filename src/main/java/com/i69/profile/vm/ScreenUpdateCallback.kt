/*
 * Routes one callback argument to a screen or view model chosen by the integer branch, casting
 * receiver and argument to the types that branch expects. Branch 0 flags a profile update, 1 fills
 * the tag chips and syncs selected tag ids, 3 stores string resources on the visitors screen, 5
 * posts a message, and every other value goes to MainPaysheetViewModel.q. A receiver or argument
 * of the wrong type for its branch throws ClassCastException at the cast.
 */
package com.i69.profile.vm

import app.binding.ChipCloudBaseBinding
import app.callbacks.StringResources
import com.i69.data.remote.responses.DefaultPicker
import com.i69.ui.screens.auth.profile.SelectTagsSignUpFragment
import com.i69.ui.screens.main.visitors.VisitingFragment
import com.i69.ui.viewModels.UserMomentsModelView
import com.paypal.pyplcheckout.data.repositories.auth.AuthenticationSuccess
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel

// Shared callback whose behaviour depends on [branch]; [receiver] is the screen or view model it acts on.
class ScreenUpdateCallback(val receiver: Any?, val branch: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branches 0, 1, 3 and 5 return Unit, and only the fallback returns whatever q returns.
        return when (branch) {
            0 -> {
                val isSuccessful = p1 as Boolean
                val viewModel = receiver as VMProfile
                // A false result posts nothing, so from here observers of isUpdated only ever see
                // true.
                if (isSuccessful) {
                    viewModel.isUpdated.postValue(true)
                }
                Unit
            }
            1 -> {
                val picker = p1 as DefaultPicker?
                with(receiver as SelectTagsSignUpFragment) {
                    // A null picker skips both the chips and the selected-id update.
                    if (picker != null) {
                        onTagsPickerLoaded()
                        val chipsBinding = binding as ChipCloudBaseBinding?
                        val chipGroup = chipsBinding?.tagsChipGroup

                        // A null binding skips adding chips, but the selected tag ids are still
                        // pushed below.
                        if (chipGroup != null) {
                            for (tagsPicker in picker.tagsPicker) {
                                chipGroup.addChip(tagsPicker, false)
                            }
                        }

                        val list = selectedTags.map { it.id }
                        updateSelectedTagIds(list)
                    }
                }
                Unit
            }
            3 -> {
                (receiver as VisitingFragment).stringConstants = p1 as StringResources
                Unit
            }
            5 -> {
                (receiver as UserMomentsModelView).message.postValue(p1 as String)
                Unit
            }
            else -> {
                MainPaysheetViewModel.q(receiver as MainPaysheetViewModel, p1 as AuthenticationSuccess)
            }
        }
    }
}
