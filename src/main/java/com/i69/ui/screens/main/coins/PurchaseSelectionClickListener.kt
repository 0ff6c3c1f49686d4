/*
 * Handles three clicks on the purchase screen by mode: mode 0 navigates up from the fragment
 * through its NavController, mode 1 checks only layoutCard69, and any other mode checks only
 * layoutCardLifetime, clearing the remaining plan cards so that one stays selected.
 */
package com.i69.ui.screens.main.coins

import android.view.View

class PurchaseSelectionClickListener(val fragment: PurchaseFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Navigating up leaves the plan cards untouched.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                return
            }
            1 -> {
                fragment.layoutCard69.isChecked = true
                fragment.layoutCard199.isChecked = false
                fragment.layoutCard49.isChecked = false
                fragment.layoutCardLifetime.isChecked = false
                fragment.layoutCard449.isChecked = false
                return
            }
            else -> {
                fragment.layoutCard199.isChecked = false
                fragment.layoutCard69.isChecked = false
                fragment.layoutCard49.isChecked = false
                fragment.layoutCardLifetime.isChecked = true
                fragment.layoutCard449.isChecked = false
                return
            }
        }
    }
}
