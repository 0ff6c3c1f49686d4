/*
 * Runs one of three profile-screen actions whenever it is invoked as a function, with the action
 * picked by the kind fixed at construction. Every branch works on the state of the given
 * SearchUserProfileFragment.
 */
package com.i69.ui.screens.main.search.userProfile

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R

// kind 0: delayed runnable, 1: options popup menu, otherwise: toggles the gift bottom sheet
class UserProfileAction(private val kind: Int, private val fragment: SearchUserProfileFragment) :
    () -> Any {

   override fun invoke(): Any {
       when (kind) {

           0 -> {
               // Posting to the main looper runs UserProfileRunnable in mode 0 on the UI thread
               // after a 500 ms delay, whatever thread invoked this.
               Handler(Looper.getMainLooper()).postDelayed(UserProfileRunnable(fragment, 0), 500)

           }

           1 -> {

               // Needs the fragment's binding and its options anchor to be present, because the
               // non-null assertion throws otherwise.
               val options = PopupMenu(fragment.requireContext(), fragment.binding?.optionsAnchor!!, 10, 0, R.style.PopupMenu2)
               options.menuInflater.inflate(R.menu.search_profile_options, options.menu)
               // Clicks on menu items are handled by ProfileMenuItemListener with the same
               // fragment.
               options.setOnMenuItemClickListener(ProfileMenuItemListener(fragment))
               options.show()

           }

           else -> {

               fragment.binding?.shownForGiftView?.visibility = View.VISIBLE
               fragment.binding?.hiddenForGiftView?.visibility = View.GONE

               // Every state except expanded, including collapsed and hidden, leads to expanding,
               // so repeated calls switch the sheet between expanded and collapsed.
               if (fragment.GiftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                   fragment.GiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

               } else {
                   fragment.GiftbottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
               }
           }
       }
       // The function type returns Any, so Unit is returned explicitly.
       return Unit
   }
}
