/*
 * Binds a SubscriptionBSDialogFragment to a no-argument action. invoke passes the fragment to the
 * handler the selector picks and returns its result.
 */
package com.i69.ui.screens.main.subscription;

// Runs the downgrade (0) or upgrade (otherwise) callback.
public final class SubscriptionChangeAction implements lj.a_2 {
   /**
    * Only 0 selects downgrade, while 1, -1 or any other value selects upgrade.
    */
   public final int which;
   public final SubscriptionBSDialogFragment fragment;

   public SubscriptionChangeAction(SubscriptionBSDialogFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.which) {
      case 0:
         return SubscriptionBSDialogFragment$downgradeSubscription$1.handleAction(this.fragment);
      default:
         return SubscriptionBSDialogFragment$upgradeSubscription$1.handleAction(this.fragment);
      }
   }
}
