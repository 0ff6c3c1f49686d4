/*
 * Forwards every click to the getAllPackage handler, passing only the clicked view.
 */
package com.i69.ui.screens.main.subscription;

import android.view.View;

public final class PlanDetailClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      PlanDetailFragment$getAllPackage$1.handleClick(view);
   }
}
