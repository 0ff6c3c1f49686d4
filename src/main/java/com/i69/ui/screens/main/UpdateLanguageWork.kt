/*
 * Sends the device locale as the user's language. Success refreshes the UI, an error is logged and
 * shown in a long snackbar, and any other result is ignored.
 */
package com.i69.ui.screens.main

import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import com.i69.utils.ApiResult.Success2
import logging.AppLogger
import com.google.android.material.snackbar.Snackbar

suspend fun MainActivity.updateLanguageWork(activity: MainActivity, deviceLocale: String?, id: String, token: String) {
    // deviceLocale must be non-null; a null throws before any request is made.
    val result = userViewModel.value.repository.updateLanguage(deviceLocale!!,id,token)
    when(result){
            is Success2<*> -> {
            activity.refreshUi()
            AppLogger.info("LanguageUpdate Success ${result.message}")
        }
        is ApiResult.Error<*> ->{
            AppLogger.info("LanguageUpdate Failed ${result.message}")
            UiUtils.showSnackbar(getBinding().root, "LanguageUpdate Failed ${result.message}", Snackbar.LENGTH_LONG, null)
        }
        else ->{

        }
    }

}
