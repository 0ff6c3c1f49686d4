package com.i69.ui.screens.main.moment

/**
 * Only logs the error; nothing is rethrown.
 */
internal suspend fun handleDeleteStoryError(it: Throwable) {
    it.printStackTrace()
    go.a_2.a.a("reealltime exception= $it")
}
