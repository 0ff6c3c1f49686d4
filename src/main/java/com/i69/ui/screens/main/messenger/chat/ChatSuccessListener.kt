/*
 * Adapts a Kotlin function to a Play services task success listener, passing the task result
 * straight to the function; kind does not change the behaviour, and the function's return value is
 * dropped.
 */
package com.i69.ui.screens.main.messenger.chat

import com.google.android.gms.tasks.OnSuccessListener

class ChatSuccessListener(val function: (Any?) -> Any?, val kind: Int) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                function.invoke(result)
                return
            }
            else -> {
                function.invoke(result)
                return
            }
        }
    }
}
