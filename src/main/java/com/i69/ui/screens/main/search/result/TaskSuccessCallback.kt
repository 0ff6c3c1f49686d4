package com.i69.ui.screens.main.search.result

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.d_2

/**
 * Hands a successful Task result to a function callback, which must be (Any?) -> Any? or the call
 * throws.
 */
class TaskSuccessCallback(private val callback: Any?) : d_2.b_2, OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(p0: Any?) {

        (callback as (Any?) -> Any?)(p0)

    }

}
