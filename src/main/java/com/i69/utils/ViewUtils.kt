package com.i69.utils

import android.view.View
import java.util.Locale

/** Small view helpers (only the members the built screens call). */
object ViewUtils {

    fun isFrenchLanguage(): Boolean = Locale.getDefault().language == "fr"

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }
}
