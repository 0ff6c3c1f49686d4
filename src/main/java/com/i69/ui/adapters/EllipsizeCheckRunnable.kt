package com.i69.ui.adapters

import com.google.android.material.textview.MaterialTextView

/** Marks the label as selected when its text is wider than the view. */
class EllipsizeCheckRunnable(private val labelView: MaterialTextView) : Runnable {
    /**
     * Runs once the view has a width; before layout the width is 0 and any non-empty text counts
     * as wider.
     */
    override fun run() {
        val measuredWidth = labelView.paint.measureText(labelView.text.toString())
        // Selection drives marquee scrolling on a TextView, so only text that overflows scrolls.
        labelView.isSelected = measuredWidth > labelView.width
    }
}
