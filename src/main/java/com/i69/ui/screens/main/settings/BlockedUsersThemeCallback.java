/*
 * Binds a BlockedUsersFragment to a one-argument callback. Each invoke casts the argument to User
 * and forwards both, returning the handler's result, and a non-User argument throws
 * ClassCastException.
 */
package com.i69.ui.screens.main.settings;

import com.i69.data.models.User;

import kotlin.jvm.functions.Function1;

public final class BlockedUsersThemeCallback implements Function1 {
   public final BlockedUsersFragment fragment;

   public BlockedUsersThemeCallback(BlockedUsersFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object user) {
      return BlockedUsersFragment$setupTheme$1.onUserChanged(this.fragment, (User)user);
   }
}
