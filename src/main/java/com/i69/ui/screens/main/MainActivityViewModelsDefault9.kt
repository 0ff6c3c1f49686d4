/*
 * Creation extras come from extrasProducer when one is given; a null producer falls back to the
 * activity's default extras.
 */
package com.i69.ui.screens.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

context(activity: ComponentActivity,
    extrasProducer: (() -> CreationExtras)?)
internal fun viewModelsDefault9Extras(): CreationExtras {
    val result: CreationExtras? = extrasProducer?.invoke()
    return result ?: activity.defaultViewModelCreationExtras
}
