/*
 * On failure, activity must be a MainActivity and its progress is hidden. On success, activity
 * must be a function, which receives the result.
 */
package com.i69.ui.screens.main

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class TaskListenerAdapter(val activity: Any): OnFailureListener, OnSuccessListener<Any?> {
    override fun onFailure(exception: Exception) {
        val main = activity as MainActivity
        main.hideProgress()
    }

    override fun onSuccess(result: Any?) {
        val callback = activity as (Any?) -> Unit
        callback.invoke(result)
    }

}
