/*
 * Adapts fragment callbacks to a one-argument function. The constructor pairs a fragment with a
 * selector, and invoke casts both to the types the chosen branch needs before forwarding, always
 * returning Unit.
 */
package com.i69.ui.screens.main.search.userProfile;

import android.graphics.Bitmap;

import com.i69.profile.vm.VMProfile;

import binding.BaseBindingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Dispatches to one of several callbacks, chosen by which.
public final class SwitchingFunction1 implements Function1 {
   /**
    * Any value but 0 selects the default branch, which needs a SearchUserProfileFragment and a
    * VMProfile.DataCombined argument.
    */
   public final int which;
   public final BaseBindingFragment fragment;

   public SwitchingFunction1(BaseBindingFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.which) {
      case 0:
         // Case 0 requires an ImageFragment and a Bitmap value, otherwise ClassCastException.
         ImageFragment.Companion.onImageLoaded((ImageFragment)this.fragment, (Bitmap)value);
         return Unit.INSTANCE;
      default:
         SetupThemeCoroutine.INSTANCE.onDataCombined((SearchUserProfileFragment)this.fragment, (VMProfile.DataCombined)value);
         return Unit.INSTANCE;
      }
   }
}
