/*
 * Click listener whose onClick does nothing, so clicks are accepted and ignored.
 */
package com.i69.ui.viewModels;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
