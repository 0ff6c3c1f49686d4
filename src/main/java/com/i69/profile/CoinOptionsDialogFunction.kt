/*
 * Function object bound to the profile fragment, with behaviour picked by type. Type 0 hands the
 * value to the fragment's onCombinedData as VMProfile.DataCombined. Any other type treats the
 * value as a coin balance string and shows it in a fully expanded bottom sheet. The sheet's
 * upgrade row dismisses it and opens the purchase screen, and its cross icon only dismisses it.
 */
package com.i69.profile

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile

internal class CoinOptionsDialogFunction(
    private val fragment: UserProfileFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            // The cast throws ClassCastException if the value is not a DataCombined.
            0 -> fragment.onCombinedData(value as VMProfile.DataCombined)
            else -> {
                val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
                val contentView = fragment.layoutInflater.inflate(R.layout.dialog_user_coin_option, null)
                // The state is set to expanded before show(), so the sheet opens at full height
                // instead of its peek height.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val tv_user_balance = contentView.findViewById<MaterialTextView>(R.id.tv_user_balance)
                val tv_user_balance_coin = contentView.findViewById<MaterialTextView>(R.id.tv_user_balance_coin)
                val upgrade_button = contentView.findViewById<MaterialTextView>(R.id.upgrade_button)
                val cd_upgrade_balance = contentView.findViewById<LinearLayout>(R.id.cd_upgrade_balance)
                val iv_cross = contentView.findViewById<ImageView>(R.id.iv_cross)
                val myCustomTypeface = Typeface.createFromAsset(fragment.activity?.assets, "fonts/poppins_semibold.ttf")
                tv_user_balance.typeface = Typeface.createFromAsset(fragment.activity?.assets, "fonts/poppins_light.ttf")
                upgrade_button.typeface = myCustomTypeface
                // The cast binds before the concatenation, so "250" displays as " 250" with "Coin"
                // on a second line. A non-String value makes the cast throw.
                tv_user_balance_coin.text = " " + value as String + "\nCoin"
                cd_upgrade_balance.setOnClickListener(BottomSheetOptionClickListener(bottomSheetDialog, fragment, 0))
                iv_cross.setOnClickListener(BottomSheetDismissClickListener(bottomSheetDialog, 0))
                bottomSheetDialog.setContentView(contentView)
                bottomSheetDialog.show()
            }
        }
    }
}
