/*
 * Hands back defaultViewModelProviderFactory, the activity's stock factory for creating
 * ViewModels.
 */
package com.i69.ui.screens.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

context(activity: ComponentActivity)
internal fun viewModelsDefault7Factory(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
}
