/*
 * Reloads translated strings and pushes them into the UI. The strings come from JSON cached in
 * shared preferences, or, when nothing is cached, from LanguageResultHelper with a forced reload.
 * They are then set on the feed binding, posted to the translation view model, and followed by
 * refreshUi. Any exception in these UI steps is printed and ignored, so the coroutine does not
 * fail.
 */
package com.i69.ui.screens.main

import com.google.gson.Gson
import app.binding.MainDrawerBinding
import app.callbacks.AppStrings
import app.callbacks.FollowingViewModel
import app.callbacks.LanguageResultHelper
import app.callbacks.StringResources
import logging.AppLogger

suspend fun MainActivity.updateLanguageTranslationWork(activity: MainActivity) {
        val gson = Gson()
        val json = sharedPref.prefs.getString(sharedPref.stringsKey, null)
        val strings: StringResources? = (if (json == null) null else gson.fromJson(json, StringResources::class.java))
            ?: LanguageResultHelper.load(activity, forceReload = true)
        try {
            (activity.getBinding() as MainDrawerBinding).invalidateAll()
            val stringResources: StringResources = StringResources(activity)
            stringResources.feed = strings?.feed

            // tell the binding that the feed text changed
            stringResources.notifyPropertyChanged(121)

            AppLogger.debug("callTranslation ==> ${strings?.interestedIn}")
            AppLogger.debug("callTranslation ==> ${AppStrings.selectedLanguage}")
            (translationViewModel.value as FollowingViewModel).stringResources.postValue(strings)
            AppLogger.debug("callTranslation1 ==> ${StringResources(activity).interestedIn}")
            activity.refreshUi()
        } catch (e: Exception) {
            e.printStackTrace()
        }

}
