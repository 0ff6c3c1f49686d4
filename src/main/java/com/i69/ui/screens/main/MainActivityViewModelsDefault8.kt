/*
 * Returns the activity's ViewModelStore, where the ViewModels it owns are kept.
 */
package com.i69.ui.screens.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

context(activity: ComponentActivity)
internal fun viewModelsDefault8Store(): ViewModelStore {
    return activity.viewModelStore
}
