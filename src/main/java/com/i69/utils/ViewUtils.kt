package com.i69.utils

import java.util.Locale

object ViewUtils {
    /** Whether the app shows French, the language the pickers' valueFr texts are in. */
    fun isFrench() = Locale.getDefault().language == "fr"
}
