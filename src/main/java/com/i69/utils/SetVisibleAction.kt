/*
 * A function object that makes the given progress bar visible when invoked.
 */
package com.i69.utils

import android.view.View
import android.widget.ProgressBar

class SetVisibleAction(val progressBar: ProgressBar) : () -> Unit {

    override fun invoke() {

        progressBar.visibility=View.VISIBLE

    }
}
