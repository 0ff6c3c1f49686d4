/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from that lambda. Any
 * Observer that is also a FunctionAdapter with an equal delegate compares equal, so two wrappers
 * of one function instance match each other.
 */
package com.i69.ui.screens.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val thisFunction = (this as FunctionAdapter).functionDelegate
            val otherFunction = ((other as? FunctionAdapter)?.functionDelegate)
            return thisFunction == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return (this as FunctionAdapter).functionDelegate.hashCode()
    }

}
