/*
 * Dispatches one of several chat-screen callbacks by the kind number given at construction, and
 * each branch treats the single argument differently. Depending on kind, the argument is a
 * location whose coordinates are shared, a report outcome passed to the fragment, a user whose
 * coin balance fills the coin views, an uploaded file path that is sent or refused, or string
 * resources bound to the view. Every branch casts the argument to the type its kind expects, so a
 * handler must only receive that kind's value. Views are reached through the fragment's binding,
 * and each view write is skipped while the binding or the view is null.
 */
package com.i69.ui.screens.main.messenger.chat

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.i69.data.models.User
import com.i69.utils.UiUtils
import com.i69.utils.serverUrl
import app.binding.ChatFragmentBinding as FragmentNewChatBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.callbacks.AppStrings
import app.callbacks.StringResources
import com.google.android.material.snackbar.Snackbar

/**
 * Kinds 0 to 3 have their own branches in invoke, and any other value falls through to binding
 * string resources.
 */
class ChatActionHandler2(val fragment: MessengerNewChatFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val location = o as Location?
                val latitude: Double? = location?.latitude
                val longitude: Double? = location?.longitude
                // Sharing is launched only when both coordinates exist; a null location leaves
                // both null and nothing happens, and the coroutine is tied to the fragment's
                // lifecycle scope.
                if (latitude != null && longitude != null) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) { shareCoordinates(fragment, latitude, longitude) }
                }
                return Unit
            }
            // Unlike the other kinds, this returns whatever showReportResult produces instead of
            // Unit.
            1 -> return fragment.showReportResult(o as String)
            2 -> {
                val user = o as User?
                if (user != null) {
                    // The fragment's user is replaced first, so the later reads through
                    // fragment.user with !! see this non-null user.
                    fragment.user = user
                    val label: String
                    // A purchaseCoins of 0 makes the gift balance the one shown; for example
                    // purchaseCoins 0 with giftCoins 5 shows 5, while purchaseCoins 3 shows 3
                    // whatever giftCoins holds.
                    if (user.purchaseCoins == 0) {
                        val binding = fragment.binding as FragmentNewChatBinding?
                        val coinsCount = binding?.coinsCount
                        if (coinsCount != null) {
                            coinsCount.text = fragment.user!!.giftCoins.toString()
                        }
                        label = if (fragment.user!!.giftCoins != 0) {
                            if (fragment.user!!.giftCoins != 1) {
                                AppStrings.coinsLabel
                            } else {
                                AppStrings.coinsLabel
                            }
                        } else {
                            AppStrings.coinsLabel
                        }
                    } else {
                        val binding = fragment.binding as FragmentNewChatBinding?
                        val coinsCount = binding?.coinsCount
                        if (coinsCount != null) {
                            coinsCount.text = fragment.user!!.purchaseCoins.toString()
                        }
                        label = if (fragment.user!!.purchaseCoins != 0) {
                            if (fragment.user!!.purchaseCoins != 1) {
                                AppStrings.coinsLabel
                            } else {
                                AppStrings.coinsLabel
                            }
                        } else {
                            AppStrings.coinsLabel
                        }
                    }
                    // The label is written even when the count view was absent, because each view
                    // is checked for null on its own.
                    val binding = fragment.binding as FragmentNewChatBinding?
                    val coinsLabel = binding?.coinsLabel
                    if (coinsLabel != null) {
                        coinsLabel.text = label
                    }
                }
                return Unit
            }
            3 -> {
                val url = o as String
                val logger = AppLogger.logger
                logger.log("galleryImageLauncher: responseurll $url")
                // As in the other handlers, the uploader's "error" means too few coins, and the
                // snackbar then offers a purchase instead of sending.
                if (url == "error") {
                    val binding = fragment.binding as FragmentNewChatBinding?
                    val root = binding?.root
                    if (root != null) {
                        // The callback given to the snackbar is ChatSlideAnimCallback with kind 0,
                        // whose invoke opens the purchase screen with a slide animation.
                        UiUtils.showSnackbar(root, "Not enough coins..", Snackbar.LENGTH_INDEFINITE, ChatSlideAnimCallback(fragment, 0))
                    }
                } else {
                    logger.log("galleryImageLauncher: responseurll input $url")
                    // Paths starting with /media/chat_files/ are joined to the service host and
                    // passed through serverUrl; any other value is sent unchanged.
                    fragment.sendMessage(
                        if (url.startsWith("/media/chat_files/")) serverUrl("https://api.chat-service.example/$url") else url
                    )
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here, and a null resources value is still
                // passed to setStrings.
                val strings = o as StringResources?
                val binding = fragment.binding as FragmentNewChatBinding?
                binding?.setStrings(strings)
                return Unit
            }
        }
    }
}
