/*
 * Turns touches on an edit text's bottom compound drawable into a click. The drawable is read once
 * at construction, and onTouch tests each ACTION_DOWN against a band along the view's bottom edge,
 * handing hits to onDrawableClick.
 */
package com.i69.utils

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

abstract class DrawableTouchListener(
    editText: AppCompatEditText
) : View.OnTouchListener {

    val touchSlop = 10

    var drawable: Drawable?=null

    init {
        editText.compoundDrawables?.let { compoundDrawables->
            if(compoundDrawables.isNotEmpty() && compoundDrawables.size==4){

                // Index 3 is the bottom drawable; a drawable set after construction is not seen.
                drawable = compoundDrawables[3]
            }
        }

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && drawable != null) {
            val eventX = event.x.toInt()
            val eventY = event.y.toInt()
            val bounds = drawable!!.bounds

            // E.g. with height 100, bottom padding 8 and drawable height 24, y must lie between 58
            // and 102, and x between the side paddings widened by 10 px.
            if (eventX >= v.paddingLeft - touchSlop
                && eventX <= v.width - v.paddingRight + touchSlop
                && eventY >= v.height - v.paddingBottom - bounds.height() - touchSlop
                && eventY <= v.height - v.paddingBottom + touchSlop
                ) {

                return onDrawableClick()
            }
        }
        return false
    }

    abstract fun onDrawableClick():Boolean

    abstract class AppCompatDrawableTouchListener(
        editText: AppCompatEditText
    ) : DrawableTouchListener(editText)
}
