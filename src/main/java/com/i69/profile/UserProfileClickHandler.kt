/*
 * Routes clicks on the user profile screen to one of six actions, chosen by the type fixed when
 * the listener is built, and runs each one inside the fragment's scope through run. Type 0 swaps
 * the wallet gift background for its container and toggles the fragment's wallet gift sheet. Type
 * 1 opens a notification dialog and type 2 builds a coin option sheet. Type 3 defers to the
 * fragment's wallet handler, type 4 opens the visitor screen, and any other value navigates up.
 * The listener keeps no state beyond its two constructor values, so every click on it takes the
 * same branch.
 */
package com.i69.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.binding.FragmentUserProfileBinding
import app.callbacks.AppStrings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.notification.NotificationDialogFragment
import com.i69.utils.AnimationTypes
import com.i69.utils.navigateWithAnimation

class UserProfileClickHandler(
    val userProfileFragment: UserProfileFragment, val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        userProfileFragment.run {
            // The binding is read once into a local, so every cast below sees the same value. When
            // it is null, the visibility changes are skipped and the dialog receives null image
            // views.
            val binding = binding
            when (type) {
                0 -> {
                    //Wallet Click Handling
                    (binding as FragmentUserProfileBinding?)?.walletGiftBackground?.visibility =
                        View.GONE
                    (binding as FragmentUserProfileBinding?)?.walletGiftContainer?.visibility =
                        View.VISIBLE
                    val bottomSheetBehavior = WalletGiftbottomSheetBehavior
                    // The toggle depends on the current state. A click while the sheet is
                    // collapsed, hidden or being dragged expands it, and only a click while it is
                    // fully expanded collapses it.
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                1 -> {
                    // The dialog gets the actual profile and cover image views, along with the
                    // user's name and id. It is shown on the child fragment manager, so it is tied
                    // to this fragment.
                    NotificationDialogFragment(
                        userName,
                        (binding as FragmentUserProfileBinding?)?.profileImage,
                        userId,
                        (binding as FragmentUserProfileBinding?)?.coverImage
                    ).show(
                        childFragmentManager,
                        AppStrings.notificationDialogTag.toString()
                    )

                }
                2 -> {
                    val bottomSheetDialog =
                        BottomSheetDialog(requireContext())
                    val sheetView: View =
                        layoutInflater.inflate(R.layout.dialog_user_coin_option, null, false)
                    // Setting the state to expanded before the content is attached makes the sheet
                    // open fully instead of at its peek height.
                    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val tvDescription: TextView = sheetView.findViewById(R.id.description)
                    val ivGPay: ImageView = sheetView.findViewById(R.id.iv_gpay)
                    val tvUserBalance: MaterialTextView = sheetView.findViewById(R.id.tv_user_balance)
                    val tvUpgradeButton: MaterialTextView =
                        sheetView.findViewById(R.id.upgrade_button)
                    val cdUserBalance: ConstraintLayout = sheetView.findViewById(R.id.cd_user_balance)
                    val cdUpgradeSubScription: LinearLayout =
                        sheetView.findViewById(R.id.cd_upgrade_balance)
                    val ivCross: ImageView = sheetView.findViewById(R.id.iv_cross)

                    // Both fonts are loaded from assets on every click. createFromAsset throws if
                    // either file is missing.
                    val boldFont: Typeface =
                        Typeface.createFromAsset(activity?.assets, "fonts/poppins_semibold.ttf")
                    val lightFont: Typeface =
                        Typeface.createFromAsset(activity?.assets, "fonts/poppins_light.ttf")

                    tvUserBalance.typeface = lightFont
                    tvUpgradeButton.typeface = boldFont

                    ivGPay.setImageResource(R.drawable.subscription)
                    tvDescription.visibility = View.GONE
                    tvUserBalance.text = AppStrings.userBalanceLabel
                    tvUpgradeButton.text = AppStrings.upgradeButtonLabel

                    // The open dialog is passed to showGiftsAnimation, and this listener never
                    // dismisses it itself.
                    cdUpgradeSubScription.setOnClickListener {
                        showGiftsAnimation(
                            bottomSheetDialog
                        )
                    }

                    ivCross.setOnClickListener {
                        bottomSheetDialog.dismiss()
                    }
                    // The content is attached only after all texts and listeners are set. A new
                    // dialog is built on every click.
                    bottomSheetDialog.setContentView(sheetView)
                    bottomSheetDialog.show()
                }
                3 -> {
                    onWalletClicked()
                }
                4 -> {
                    // The visitor screen must read these exact keys, including the spelling
                    // userFulNAme.
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    bundle.putString("userFulNAme", userFullName)
                    navigateWithAnimation(
                        findNavController(),
                        R.id.action_global__to_fragment_visitor,
                        null,
                        true,
                        bundl = bundle,
                        animType = AnimationTypes.SLIDE_ANIM
                    )
                }
                else -> {
                    // Any type outside 0 to 4 falls back to moving up the navigation hierarchy.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
