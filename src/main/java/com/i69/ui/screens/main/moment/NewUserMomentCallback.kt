/*
 * Receives an untyped result for NewUserMomentFragment: kind 0 passes it as a nullable User to
 * handleResult, and other kinds bind it as StringResources when the binding exists.
 */
package com.i69.ui.screens.main.moment

import com.i69.data.models.User
import app.callbacks.StringResources

class NewUserMomentCallback(
    private val fragment: NewUserMomentFragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> fragment.handleResult(p1 as User?)
        else -> {
            val result = p1 as StringResources?
            fragment.binding?.bindPresenter(result)
            Unit
        }
    }
}
