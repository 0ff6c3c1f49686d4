/*
 * Receives an optional Location, typically from a location request made by
 * MessengerNewChatFragment. With null it shows an indefinite snackbar whose action is
 * ChatNavigationAction. Otherwise it writes the coordinates into the two shared refs, which the
 * caller can also read, and sends them through the fragment on the main thread.
 */
package com.i69.ui.screens.main.messenger.chat

import android.location.Location
import com.google.android.material.snackbar.Snackbar
import com.i69.utils.UiUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.callbacks.AppStrings

/**
 * Shows a message if no location is available, otherwise sends the location to the other user.
 */
class ShareLocationCallback(
    val fragment: MessengerNewChatFragment,
    val latRef: Ref.ObjectRef<Double?>,
    val lonRef: Ref.ObjectRef<Double?>,
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        if (location == null) {
            fragment.binding?.root?.let {
                UiUtils.showSnackbar(
                    it,
                    AppStrings.LOCATION_UNAVAILABLE,
                    Snackbar.LENGTH_INDEFINITE,
                    ChatNavigationAction(fragment, 2)
                )
            }
        } else {
            // The refs are written before the launch, and the coroutine reads them back when it
            // runs.
            latRef.element = location.latitude
            lonRef.element = location.longitude

            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.sendLocationMessage(latRef.element, lonRef.element)
            }
        }
    }
}
