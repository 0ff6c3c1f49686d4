package com.i69.utils

import android.view.View
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * View visibility and entrance animations, and the French-locale check that picks a picker's
 * French labels.
 */
object ViewUtils {

    fun fadeIn(view: View, duration: Long, delay: Long) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start()
    }

    fun slideInLeft(view: View, duration: Long, delay: Long) = slideIn(view, -1, duration, delay)

    fun slideInRight(view: View, duration: Long, delay: Long) = slideIn(view, 1, duration, delay)

    private fun slideIn(view: View, side: Int, duration: Long, delay: Long) {
        view.translationX = side * view.resources.displayMetrics.widthPixels.toFloat()
        view.alpha = 1f
        view.animate().translationX(0f).setDuration(duration).setStartDelay(delay).start()
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun isFrench(): Boolean = Locale.getDefault().language == Locale.FRENCH.language

    fun isFrenchLanguage(): Boolean = isFrench()
}

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.showView() = ViewUtils.show(this)

fun View.hideView() = ViewUtils.hide(this)

fun Fragment.isFrenchLocale(): Boolean = ViewUtils.isFrench()
