package com.i69.utils

import android.view.View
import com.i69.languages.LanguageModel
import java.util.Locale

/**
 * View animations and the app's language list.
 */
object ViewUtils {

    /** Shows [view] by fading it in over [duration] ms after [delay] ms. */
    fun fadeIn(view: View, duration: Long, delay: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start()
    }

    fun isFrenchLanguage(): Boolean = Locale.getDefault().language == "fr"

    /** The languages the app offers, with the backend's ids. */
    fun getLanguages(): ArrayList<LanguageModel> = arrayListOf(
        LanguageModel(1, "en"), LanguageModel(2, "fr"), LanguageModel(3, "de"), LanguageModel(4, "es")
    )
}
