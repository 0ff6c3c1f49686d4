/*
 * Opens option popup 1 for type 0, option popup 2 for type 1, and the interests popup for any
 * other type. Types 0 and 1 need a non-null clicked view, which is passed on.
 */
package com.i69.ui.base.profile

import android.view.View

class ProfileSectionClickListener(
    val fragment: BaseEditProfileFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.showOptionPopup(1, v!!)
            1 -> fragment.showOptionPopup(2, v!!)
            else -> fragment.showInterestsPopup()
        }
    }
}
