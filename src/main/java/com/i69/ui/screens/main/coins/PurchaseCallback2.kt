/*
 * Passes asynchronous results to the purchase screen and the view models through one function type
 * whose target and argument are untyped and cast for each mode. In the operator path, the chosen
 * code is first written to shared preferences and then read back, so the submit listener gets the
 * stored value rather than p1 directly. The new mobile-number sheet is shown before the previous
 * sheet is dismissed.
 */
package com.i69.ui.screens.main.coins

import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.CoinPurchaseViewModel
import com.i69.ui.viewModels.UserMomentsModelView

/**
 * Shared callback:
 * 0 - stores the chosen operator code and opens the mobile number sheet,
 * 1 - replaces the coin prices of the view model and notifies the callback,
 * else - replaces the user moments of the view model and notifies the callback.
 */
class PurchaseCallback2(val mode: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    /**
     * A mismatched target, argument or p1 makes the casts below throw, and a null p1 fails the
     * non-nullable ArrayList casts in mode 1 and in the other modes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val operatorCode = p1 as String?
                val fragment = target as PurchaseFragment
                val previousDialog = argument as BottomSheetDialog
                val sharedPref = fragment.sharedPref
                // A null operator code becomes the string "null" through toString, which is the
                // same string used as the default when reading it back below.
                val value = operatorCode.toString()
                val key = sharedPref.operatorCodeKey
                val editor = sharedPref.editor
                editor.putString(key, value)
                editor.apply()
                val dialog = BottomSheetDialog(fragment.requireContext())
                val view = fragment.layoutInflater
                    .inflate(R.layout.dialog_entermobilenumber, null, false)
                val edMobile = view.findViewById<TextInputEditText>(R.id.ed_mobile)!!
                val cdSubmit = view.findViewById<MaterialCardView>(R.id.cd_submit)!!
                val tlMobile = view.findViewById<TextInputLayout>(R.id.tl_mobile)!!
                val description = view.findViewById<MaterialTextView>(R.id.description)!!
                val progressBar = view.findViewById<ProgressBar>(R.id.progressbar)!!
                val prefs = fragment.sharedPref
                // Reading the code back from prefs.prefs, rather than reusing value, gives the
                // listener whatever the preferences hold, and a missing or null entry falls back
                // to "null".
                val savedCode = prefs.prefs.getString(prefs.operatorCodeKey, "null")
                val storedOperatorCode = savedCode ?: "null"
                cdSubmit.setOnClickListener(
                    MobileSubmitClickListener(
                        edMobile, fragment, progressBar, tlMobile, description, cdSubmit, storedOperatorCode, dialog
                    )
                )
                dialog.setContentView(view)
                dialog.show()
                // The old sheet is dismissed only after the replacement is already shown.
                previousDialog.dismiss()
                return Unit
            }
            1 -> {
                val coinPrices = p1 as ArrayList<*>
                val viewModel = target as CoinPurchaseViewModel
                val callback = argument as (Any?) -> Any?
                coinPrices.toString()
                val prices = viewModel.coinPrices as ArrayList<Any?>
                // The existing list is cleared and refilled in place rather than replaced, so
                // anything holding the coinPrices reference sees the new items; for example, three
                // old prices and two new ones leave exactly the two new ones.
                prices.clear()
                prices.addAll(coinPrices)
                // The callback is invoked with null only after the list is complete, so it never
                // sees a half-filled list.
                callback(null)
                return Unit
            }
            else -> {
                val allUserMoments = p1 as ArrayList<*>
                val viewModel = target as UserMomentsModelView
                val callback = argument as (Any?) -> Any?
                val moments = viewModel.momentItems as ArrayList<Any?>
                // The moments list is updated in place the same way, so momentItems keeps its
                // identity while its contents become exactly allUserMoments.
                moments.clear()
                moments.addAll(allUserMoments)
                callback(null)
                return Unit
            }
        }
    }
}
