package com.i69.ui.screens.main.search.userProfile;

/**
 * Always returns the private-photo request's unit result and takes no arguments.
 */
public final class UpdatePrivatePhotoAction implements lj.a_2 {
   @Override
   public final Object invoke() {
      return SearchUserProfileFragment$subscribeonUpdatePrivatePhotoRequest$1$3$1.unitResult();
   }
}
