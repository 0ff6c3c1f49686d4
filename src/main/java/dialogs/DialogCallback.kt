/*
 * Callers get two answers, and each method receives the DialogInterface that was answered.
 */
package dialogs

import android.content.DialogInterface

/** The two answers of a confirm dialog (com.i69.utils.showConfirmDialog). */
interface DialogCallback {
    fun onPositiveClick(dialog: DialogInterface)
    fun onNegativeClick(dialog: DialogInterface)
}
