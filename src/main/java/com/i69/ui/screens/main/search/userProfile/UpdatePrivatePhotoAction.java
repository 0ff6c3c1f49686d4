/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package com.i69.ui.screens.main.search.userProfile;

public final class UpdatePrivatePhotoAction implements kotlin.jvm.functions.Function0<Object> {
   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
