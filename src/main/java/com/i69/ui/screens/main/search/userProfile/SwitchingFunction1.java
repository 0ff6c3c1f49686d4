package com.i69.ui.screens.main.search.userProfile;

import android.graphics.Bitmap;

import com.i69.profile.vm.VMProfile;

import base.BaseBindingFragment;
import kotlin.jvm.functions.Function1;

// Dispatches to one of several callbacks, chosen by which.
public final class SwitchingFunction1 implements Function1 {
   /**
    * Selects the callback: 0 for the image-loaded handler, any other value for the combined-data
    * handler.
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
         // Case 0 requires a UserProfileFragment and a Bitmap value, otherwise ClassCastException.
         return ImageFragment$loadGlideImage$1.onImageLoaded((UserProfileFragment)this.fragment, (Bitmap)value);
      default:
         // Any value other than 0 lands here, so the fragment must be a SearchUserProfileFragment.
         return SearchUserProfileFragment$setupTheme$3.onDataCombined((SearchUserProfileFragment)this.fragment, (VMProfile.DataCombined)value);
      }
   }
}
