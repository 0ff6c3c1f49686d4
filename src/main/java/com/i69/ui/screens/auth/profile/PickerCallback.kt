/*
 * Stores a non-null picked item on the fragment and pushes it into the bound layout; a null pick
 * changes nothing.
 */
package com.i69.ui.screens.auth.profile

import com.i69.data.remote.responses.DefaultPicker
import app.binding.UserProfileBinding3 as UserProfileBinding

class PickerCallback(val fragment: CompleteProfileFragment) : (DefaultPicker?) -> Unit {

    override fun invoke(pickedItem: DefaultPicker?) {
        pickedItem?.let { picker ->
            fragment.selectedPicker = picker
            (fragment.binding as UserProfileBinding?)?.picker = picker
        }
    }
}
