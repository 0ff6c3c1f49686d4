/*
 * Validates and submits the mobile number entered in the operator payment sheet. On a non-empty
 * number it swaps the form for a processing state: it shows the progress bar, hides the input and
 * submit card, and replaces the description. It then hands the number, the stored operator code
 * and the sheet to the fragment's authorisePin.
 */
package com.i69.ui.screens.main.coins

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import app.callbacks.AppStrings

class MobileSubmitClickListener(
    val edMobile: TextInputEditText,
    val fragment: PurchaseFragment,
    val progressBar: ProgressBar,
    val tlMobile: TextInputLayout,
    val description: MaterialTextView,
    val cdSubmit: MaterialCardView,
    val operatorCode: String,
    val dialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mobileNumber = edMobile.text.toString()
        // An empty field only shows a toast and leaves the form unchanged; a number made only of
        // spaces still passes this check.
        if (mobileNumber.length == 0) {
            Toast.makeText(fragment.requireContext(), AppStrings.mobileNumberRequired, Toast.LENGTH_LONG).show()
        } else {
            progressBar.visibility = View.VISIBLE
            tlMobile.visibility = View.GONE
            val message = AppStrings.processingMessage
            description.text = message
            cdSubmit.visibility = View.GONE
            // authorisePin runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed; this listener never restores the hidden views itself.
            fragment.lifecycleScope.launch {
                fragment.authorisePin(mobileNumber, operatorCode, dialog)
            }
        }
    }
}
