/*
 * Delivers loaded data to one of two screens, chosen by kind. Kind 0 passes a DefaultPicker to the
 * select-tags fragment and returns whatever onPickerLoaded returns. Any other kind puts
 * StringResources into the filters dialog's binding and returns Unit.
 */
package com.i69.ui.screens.main.search

import androidx.fragment.app.Fragment
import com.i69.data.remote.responses.DefaultPicker
import kotlin.jvm.functions.Function1
import app.callbacks.StringResources

class SearchTagsResultHandler(private val fragment: Fragment, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast is to a non-null type, so a null argument throws here instead of
                // reaching onPickerLoaded.
                val picker = arg as DefaultPicker
                (fragment as SearchSelectTagsFragment).onPickerLoaded(picker)
            }
            else -> {
                val result = arg as StringResources
                val binding = (fragment as FiltersDialogFragment).binding
                binding.setFilterModel(result)
                Unit
            }
        }
    }
}
