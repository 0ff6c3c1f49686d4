package app.callbacks

import com.i69.isyxtinine.R
import com.i69.singleton.App

/**
 * The app's message texts, read from the string resources (only the keys the built screens use).
 */
object AppStrings {
    val selectedLanguage get() = App.string(R.string.select_language)
}
