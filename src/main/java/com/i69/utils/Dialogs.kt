package com.i69.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dialogs.DialogCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.i69.isyxtinine.R

/**
 * Returns the dialog without showing it; the caller decides when to show and dismiss.
 */
fun Activity.createLoadingDialog():Dialog{
    val builder = Dialog(this)
    builder.setContentView(R.layout.dialog_loading_progress)
    builder.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

    builder.window?.setBackgroundDrawable(ContextCompat.getDrawable(this,
        R.drawable.progress_circle))


    return builder

}



fun showConfirmDialog(
    context: Context,
    positionBtnText:String,
    title:String?,
    message:String?,
    callback: DialogCallback) {

    val resource=context.resources

    val alertDialogBuilder = MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setBackground(ContextCompat.getDrawable(context,R.drawable.background_yellow_gradient))
        .setCancelable(true)
        .setNegativeButton(
            resource.getString(R.string.no),
           { dialog, _ -> callback.onNegativeClick(dialog) })
        .setPositiveButton(
            positionBtnText,
            { dialog, _ -> callback.onPositiveClick(dialog) })

    // Buttons exist only after show(), so they are styled afterwards; getButton before it would
    // return null.
    val dialog=alertDialogBuilder.create()
    dialog.show()

    // -2 is the negative button and -1 the positive one, matching DialogInterface.BUTTON_NEGATIVE
    // and BUTTON_POSITIVE.
    dialog.getButton(-2).setTextColor(ContextCompat.getColorStateList(context,R.color.black))
    dialog.getButton(-2).setTypeface(null, Typeface.BOLD);

    dialog.getButton(-1).setTextColor(ContextCompat.getColorStateList(context,R.color.black))
    dialog.getButton(-1).setTypeface(null, Typeface.BOLD);
}
