/*
 * Closes the dialog on any button press, whichever button was pressed.
 */
package com.i69.ui.screens.main.search.userProfile;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
