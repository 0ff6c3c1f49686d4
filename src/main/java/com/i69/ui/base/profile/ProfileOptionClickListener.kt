/*
 * Routes taps on profile option rows to the fragment's option popups. Types 0, 1 and 2 open option
 * popups 0, 3 and 4. Any other type builds and shows a popup with five rows. Each row is wired to
 * a new ProfileOptionClickListener or ProfileSectionClickListener, and both call showOptionPopup.
 * In row order the five rows reach codes 0, 1, 3, 2 and 4, so every option popup is one tap away
 * from this popup.
 */
package com.i69.ui.base.profile

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.i69.isyxtinine.R

class ProfileOptionClickListener(
    val fragment: BaseEditProfileFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.showOptionPopup(0, v)
            1 -> fragment.showOptionPopup(3, v)
            2 -> fragment.showOptionPopup(4, v)
            else -> {
                val interestInflater =
                    fragment.requireContext()
                        .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater
                // The layout is inflated with no parent because the PopupWindow below hosts it.
                val interestPopupWindow = interestInflater.inflate(R.layout.popup_intersted_in_option, null)
                interestPopupWindow.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The popup spans the full width and wraps its height, and the last argument makes
                // it focusable so it takes input while shown.
                val interestPopup =
                    PopupWindow(
                        interestPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )

                val relSerious: RelativeLayout = interestPopupWindow.findViewById(R.id.relSerious)
                // The rows alternate between the two listener classes: relSerious reaches option
                // popup 0, and relCasulaDating reaches popup 1 through ProfileSectionClickListener
                // type 0.
                relSerious.setOnClickListener(
                    ProfileOptionClickListener(
                        fragment,
                        0
                    )
                )

                val relCasulaDating: RelativeLayout =
                    interestPopupWindow.findViewById(R.id.relCasulaDating)
                relCasulaDating.setOnClickListener(
                    ProfileSectionClickListener(
                        fragment,
                        0
                    )
                )

                val relRommate: RelativeLayout = interestPopupWindow.findViewById(R.id.relRommate)
                // relRommate reaches option popup 3, and the next row, relNewFrnd, reaches popup 2
                // through ProfileSectionClickListener type 1.
                relRommate.setOnClickListener(
                    ProfileOptionClickListener(
                        fragment,
                        1
                    )
                )

                val relNewFrnd: RelativeLayout = interestPopupWindow.findViewById(R.id.relNewFrnd)
                relNewFrnd.setOnClickListener(
                    ProfileSectionClickListener(
                        fragment,
                        1
                    )
                )

                val relBusiContact: RelativeLayout =
                    interestPopupWindow.findViewById(R.id.relBusiContact)
                // relBusiContact reaches option popup 4.
                relBusiContact.setOnClickListener(
                    ProfileOptionClickListener(
                        fragment,
                        2
                    )
                )

                // The clicked view is passed as the anchor, so it is its window token
                // that must be valid when this runs.
                interestPopup.showAtLocation(v, Gravity.CENTER, 0, 0)
            }
        }
    }
}
