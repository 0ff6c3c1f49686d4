/*
 * Handles a tap on the cancel-access button: it launches cancelRequest in the lifecycle scope and,
 * without waiting for it, shows the request button again and resets requestStatus to "Request
 * Access".
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch

class CancelRequestClickListener2(
    private val fragment: SearchUserProfileFragment,
    private val cancelView: MaterialTextView,
    private val requestView: MaterialTextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val a = fragment
        a.lifecycleScope.launch { a.cancelRequest() }
        cancelView.visibility = View.GONE
        requestView.visibility = View.VISIBLE
        a.requestStatus = "Request Access"
    }
}
