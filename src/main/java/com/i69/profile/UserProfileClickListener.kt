/*
 * Handles clicks on the user profile screen and its bottom sheet. Codes 0 to 4 each make one call
 * on the UserProfileFragment held in target, and any other code dismisses target as a
 * BottomSheetDialog.
 */
package com.i69.profile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.FragmentUserProfileBinding

class UserProfileClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (target as UserProfileFragment).userSubScription(true)
            1 -> {
                val target = target as UserProfileFragment
                (target.binding as FragmentUserProfileBinding?)?.giftCollapsedView?.visibility = View.GONE
                (target.binding as FragmentUserProfileBinding?)?.giftExpandedView?.visibility = View.VISIBLE
                // The collapsed gift view is swapped for the expanded one, then the wallet sheet
                // toggles: any state but expanded becomes expanded, and expanded becomes
                // collapsed.
                if (target.WalletGiftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED){
                    target.WalletGiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    target.WalletGiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            2 -> {
                val target = target as UserProfileFragment
                target.handleOptionsClick()
            }
            3 -> {
                val target = target as UserProfileFragment
                // Exceptions from handleActionClick are printed and swallowed, so the click does
                // not propagate them.
                try {
                    target.handleActionClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Moves back one destination in the fragment's navigation graph.
            4 -> androidx.navigation.fragment.NavHostFragment.findNavController(target as UserProfileFragment).navigateUp()
            else -> (target as BottomSheetDialog).dismiss()
        }
    }
}
