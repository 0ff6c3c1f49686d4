/*
 * Adapts a plain one-argument function to a LiveData Observer that forwards each emitted value to
 * it. Equality and hashing follow the wrapped function, so two wrappers around the same function
 * instance match when an observer is looked up or removed.
 */
package com.i69.ui.screens.main.moment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper class that implements androidx.lifecycle.Observer and forwards invocations to
 * function of given type.
 */
class FunctionObserverWrapper(private val function: Function1<Any?, Any?>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this one's, even if it is a different wrapper class.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the delegate so equal wrappers give equal hash codes, as equals requires.
        return functionDelegate.hashCode()
    }

}
