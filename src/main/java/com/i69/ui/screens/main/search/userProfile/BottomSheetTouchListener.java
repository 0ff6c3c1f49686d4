/*
 * Lets one OnTouchListener type stand in for ten touch callbacks. The constructor fixes a
 * selector, and each onTouch call forwards the view and event to the handler that selector picks,
 * returning that handler's result as the consumed flag.
 */
package com.i69.ui.screens.main.search.userProfile;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment$addBottomSheetCallbacks$1;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.fragment.PYPLBillingAgreementsTermsFragment$addBottomSheetCallbacks$1;
import com.paypal.pyplcheckout.ui.feature.conversionrate.fragments.PYPLConversionRateFragment$addBottomSheetCallbacks$1;
import com.paypal.pyplcheckout.ui.feature.crypto.fragments.PYPLCryptoConsentFragment$addBottomSheetCallbacks$1;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.BaseFragment$createDefaultBottomSheetCallback$1;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment$homeBottomSheetCallback$1;
import com.paypal.pyplcheckout.ui.feature.threeds.PYPLThreeDSV1Fragment$addBottomSheetCallbacks$1;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.fragments.PYPLUserProfileFragment$addBottomSheetCallbacks$1;

// Dispatches touch events to one of several handlers, chosen by which.
public final class BottomSheetTouchListener implements View.OnTouchListener {
   /**
    * Fixed at construction. Values 0 to 8 pick a specific branch, and any other value, negative or
    * above 8, falls through to the default.
    */
   public final int which;

   public BottomSheetTouchListener(int which) {
      this.which = which;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.which) {
      case 0:
         // Consumes every event without forwarding it, so the view's own touch handling never
         // runs.
         return true;
      case 1:
         return PYPLNewShippingAddressReviewFragment$addBottomSheetCallbacks$1.a(view, event);
      case 2:
         return PYPLBillingAgreementsTermsFragment$addBottomSheetCallbacks$1.a(view, event);
      case 3:
         return PYPLConversionRateFragment$addBottomSheetCallbacks$1.a(view, event);
      case 4:
         return PYPLCryptoConsentFragment$addBottomSheetCallbacks$1.a(view, event);
      case 5:
         return SnappingRecyclerView.a(view, event);
      case 6:
         return BaseFragment$createDefaultBottomSheetCallback$1.a(view, event);
      case 7:
         return HomeFragment$homeBottomSheetCallback$1.a(view, event);
      case 8:
         return PYPLThreeDSV1Fragment$addBottomSheetCallbacks$1.a(view, event);
      // Example: which = 9 and which = -1 both land here.
      default:
         return PYPLUserProfileFragment$addBottomSheetCallbacks$1.a(view, event);
      }
   }
}
