/*
 * Adapts one-argument callbacks by mode. 0 passes a String to ReportAccount.showResultMessage, 1
 * binds StringResources into the profile binding, and any other value passes an Exception to
 * ImageFragment.onImageLoadError. The fragment and argument types must match the mode, or the
 * casts throw.
 */
package com.i69.ui.screens.main.search.userProfile

import binding.BaseBindingFragment
import app.binding.FragmentUserProfileBinding
import app.callbacks.StringResources

class ResultHandlerFunction(
    private val fragment: BaseBindingFragment<*>,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> return ReportAccount.showResultMessage(
                fragment as SearchUserProfileFragment,
                p1 as String
            )
            1 -> {
                val stringResources = p1 as StringResources
                val b = fragment as SearchUserProfileFragment
                val binding = b.binding as FragmentUserProfileBinding?
                binding?.setStringResources(stringResources)
                return Unit
            }
            else -> return ImageFragment.onImageLoadError(
                fragment as ImageFragment,
                p1 as Exception
            )
        }
    }
}
