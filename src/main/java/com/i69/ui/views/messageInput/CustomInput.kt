/*
 * Builds its three children in code, left to right: attachment button, text field taking the spare
 * width, send button. The buttons only forward clicks to whichever listener was set last; with
 * none set, a click does nothing.
 */
package com.i69.ui.views.messageInput

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.i69.isyxtinine.R

/**
 * The chat's message box: an attachment button, the text field and a send button. Send hands the
 * text, when there is any, to the [InputListener] and clears the field when the listener accepts it.
 */
class CustomInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Returning true means the text was taken and the field is cleared; false keeps the text for
     * another try.
     */
    fun interface InputListener {
        fun onSubmit(input: CharSequence?): Boolean
    }

    fun interface AttachmentsListener {
        fun onAttachmentClick()
    }

    /**
     * Public so screens can read, fill or style the field directly.
     */
    val inputEditText = EditText(context)
    private val attachmentButton = ImageButton(context)
    private val sendButton = ImageButton(context)
    private var inputListener: InputListener? = null
    private var attachmentsListener: AttachmentsListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        attachmentButton.setImageResource(android.R.drawable.ic_input_add)
        attachmentButton.contentDescription = context.getString(R.string.attach)
        sendButton.setImageResource(android.R.drawable.ic_menu_send)
        sendButton.contentDescription = context.getString(R.string.send_message)
        // A transparent background drops the buttons' default frame, leaving just the icons.
        attachmentButton.setBackgroundColor(Color.TRANSPARENT)
        sendButton.setBackgroundColor(Color.TRANSPARENT)
        addView(attachmentButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the field all the width left after both buttons.
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        attachmentButton.setOnClickListener { attachmentsListener?.onAttachmentClick() }
        sendButton.setOnClickListener {
            // Empty or whitespace-only text never reaches the listener, and with no listener the
            // null result is not true, so the text stays.
            if (!inputEditText.text.isNullOrBlank() && inputListener?.onSubmit(inputEditText.text) == true) inputEditText.setText("")
        }
    }

    fun setInputListener(listener: InputListener) {
        inputListener = listener
    }

    fun setAttachmentsListener(listener: AttachmentsListener) {
        attachmentsListener = listener
    }
}
