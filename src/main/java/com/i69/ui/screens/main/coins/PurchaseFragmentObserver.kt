/*
 * Wraps a lambda as a LiveData Observer. Equality and hashCode go through the wrapped function, so
 * two wrappers around the same lambda count as the same observer.
 */
package com.i69.ui.screens.main.coins

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PurchaseFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
