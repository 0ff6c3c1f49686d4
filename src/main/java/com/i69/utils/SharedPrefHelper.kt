/*
 * Wraps one private preferences file; each setter writes its own key through a fresh Editor and
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.i69.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file `i69languagechange_pref`: the cached translations, the language flags
 * and the payment operator's values.
 */
class SharedPrefHelper(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("i69languagechange_pref", Context.MODE_PRIVATE)

    val stringsKey = "ATTRTRANSLATER"

    val operatorCodeKey = "OPERATORCODE"

    /**
     * Each read of this property makes a new Editor, so several puts must share one local Editor
     * before a single apply.
     */
    val editor: SharedPreferences.Editor
        get() = prefs.edit()

    /** Keeps the operation reference of the last mobile payment. */
    fun save(operationReference: String?) = editor.putString("OPERATIONREFERENCE", operationReference).apply()

    fun setAutoLogin(autoLogin: Boolean) = editor.putBoolean("AUTOLOGIN", autoLogin).apply()

    fun setDarkMode(darkMode: Boolean) = editor.putBoolean("DARKMODE", darkMode).apply()

    fun setLanguageChanged(changed: Boolean) = editor.putBoolean("LANGUAGECHANGE", changed).apply()

    fun setLanguageSwitching(fromSettings: Boolean) = editor.putBoolean("ISFROMSETTINGS", fromSettings).apply()
}
