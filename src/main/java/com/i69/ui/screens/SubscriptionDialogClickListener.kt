/*
 * On each click, opens a new bottom sheet showing the inflated subscription layout over the splash
 * activity; no dialog reference is kept.
 */
package com.i69.ui.screens

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R

class SubscriptionDialogClickListener(private val parent: SplashActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        BottomSheetDialog(parent).apply {
            setContentView(parent.layoutInflater.inflate(R.layout.dialog_subscription_fragment, null, false))
            show()
        }
    }
}
