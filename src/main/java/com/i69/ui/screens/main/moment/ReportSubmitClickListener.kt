/*
 * Submits a report on a moment. It reads the typed reason at click time, hides the keyboard, and
 * runs reportMoment for the given edge in the fragment's lifecycleScope, passing it the dialog.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.graphql.GetAllUserMomentsQuery

class ReportSubmitClickListener(
    private val editText: EditText,
    private val fragment: UserMomentsFragment,
    private val reporter: GetAllUserMomentsQuery.Edge,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val user = fragment
        val reportText = editText.text.toString()
        user.hideKeyboard()
        user.lifecycleScope.launch { user.reportMoment(reporter, reportText, dialog) }
    }
}
