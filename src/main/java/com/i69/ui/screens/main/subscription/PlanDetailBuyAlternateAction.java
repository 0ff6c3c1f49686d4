/*
 * Companion to PlanDetailBuyAction covering the remaining handlers: invoke passes the fragment to
 * the one the selector picks and returns its result.
 */
package com.i69.ui.screens.main.subscription;

// Runs one of several subscription callbacks, chosen by which.
public final class PlanDetailBuyAlternateAction implements lj.a_2 {
   /**
    * 0 picks the downgrade final step, 1 and 2 the purchaseSubsription handlers, and every other
    * value the upgrade final step.
    */
   public final int which;
   public final PlanDetailBuyFragment fragment;

   public PlanDetailBuyAlternateAction(PlanDetailBuyFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.which) {
      case 0:
         return PlanDetailBuyFragment$downGradeSubsription$1.handleFinalAction(this.fragment);
      case 1:
         return PlanDetailBuyFragment$purchaseSubsription$1.handleFollowUpAction(this.fragment);
      case 2:
         return PlanDetailBuyFragment$purchaseSubsription$1.handleAction(this.fragment);
      default:
         return PlanDetailBuyFragment$upgradeSubsription$1.handleFinalAction(this.fragment);
      }
   }
}
