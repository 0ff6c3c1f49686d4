/*
 * Serves two click cases through one class. Built with a message field and a dialog, it reports
 * the user. Built with the cancel and request views, it sends an access request. Each constructor
 * fixes mode and stores its views in the shared firstView and secondView fields, which onClick
 * casts back according to mode.
 */
package com.i69.ui.screens.main.search.userProfile

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class RequestActionClickListener : View.OnClickListener {
    private val mode: Int
    private val fragment : SearchUserProfileFragment
    private val firstView : TextView
    /**
     * Typed as KeyEvent.Callback because both AlertDialog and MaterialTextView implement it, so
     * one field can hold either.
     */
    private val secondView : KeyEvent.Callback

    constructor(message: EditText, a : SearchUserProfileFragment, dialog: AlertDialog) {
        this.mode = 0
        this.firstView = message
        this.fragment = a
        this.secondView = dialog
    }

    constructor(a :SearchUserProfileFragment, cancelView: MaterialTextView, requestView: MaterialTextView) {
        this.mode = 1
        this.fragment = a
        this.firstView = cancelView
        this.secondView = requestView
    }

    override
    fun onClick(v: View?){
    val dialog = this.secondView
    val message = this.firstView
    val b = this.fragment
        when (mode) {
        0 -> {
              val reportUserMessage = (message as EditText).text.toString()

              // The message and user id are read before launching, so the report uses the values
              // at tap time.
              var uid = b.userId

        b.lifecycleScope.launch(Dispatchers.Main) {
              b.reportAccount(uid, reportUserMessage)
        }

              (dialog as AlertDialog).dismiss()
          }
        else ->  //action when requesting profile access

           {
               AppLogger.debug("")
               b.lifecycleScope.launch { b.sentRequest() }
              message.visibility = View.VISIBLE
             (dialog as MaterialTextView).visibility = View.GONE
              b.requestStatus = "Cancel Request"
    }
}
  }


}
