package com.i69.ui.screens.main

import kotlinx.coroutines.flow.first

// Sends the chosen language to the backend; "pt" is sent as "pt_pt".
context(activity: MainActivity)
suspend internal fun setupThemeLanguage(lan: String) {

    val language = if (lan == "pt") "pt_pt" else lan
    // Both the loaded language and the stored chat user id must be non-null, or this throws.
    val loadedLanguage = activity.loadLanguage()!!
    val chatUserId = activity.userPreferences.getChatUserId().first()!!

    activity.themeViewModel.value.repository.updateLanguage(language, loadedLanguage, chatUserId)
}
