/*
 * Adapts a Play services task success to a stored function: the result is passed unchanged to
 * callback. A callback that is not a one-argument function throws only when the task succeeds.
 */
package com.i69.ui.screens.main.search.result

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessCallback(private val callback: Any?) : OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(p0: Any?) {

        (callback as (Any?) -> Any?)(p0)

    }

}
