/*
 * Handles the PIN submit tap. An empty PIN is rejected with a toast; otherwise the sheet switches
 * into a verifying state and verifyPin runs in a coroutine with the entered PIN and the token
 * holders.
 */
package com.i69.ui.screens.main.coins

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.callbacks.AppStrings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PinVerifyClickListener(
    val pinInput: TextInputEditText,
    val fragment: PurchaseFragment,
    val progressBar: ProgressBar,
    val pinInputLayout: TextInputLayout,
    val statusText: MaterialTextView,
    val cardView: MaterialCardView,
    val userTokenRef: Ref.ObjectRef<String?>,
    val chargingTokenRef: Ref.ObjectRef<String?>,
    val bottomSheetDialog: BottomSheetDialog,
    val operationReference: String,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val pin = pinInput.text.toString()

        // Only a fully empty field is rejected; whitespace is not trimmed, so a PIN made of spaces
        // passes on to verification.
        if (pin.isEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                AppStrings.enterPinMessage,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The input field and submit card are hidden before verification starts, which also stops
        // the card from being tapped again while it runs.
        progressBar.visibility = View.VISIBLE
        pinInputLayout.visibility = View.GONE
        statusText.text = AppStrings.verifyingPinMessage
        cardView.visibility = View.GONE

        // The Ref holders are passed as objects, so verifyPin works with the holders rather than
        // copies of the user and charging tokens; the coroutine is tied to the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch {
            verifyPin(
                fragment,
                userTokenRef,
                chargingTokenRef,
                pin,
                bottomSheetDialog,
                statusText,
                operationReference
            )
        }

    }
}
