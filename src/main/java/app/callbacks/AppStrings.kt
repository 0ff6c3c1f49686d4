package app.callbacks

import com.i69.isyxtinine.R
import com.i69.singleton.App

/**
 * The UI texts the screens use outside data binding, read from the app's string resources in the
 * current locale at each use.
 */
object AppStrings {
    val screenTitle get() = App.string(R.string.interested_in)
    val locationDisabledMessage get() = App.string(R.string.location_enable_message)
    val filtersDialogTag get() = App.string(R.string.filter)
    val subscriptionDialogTag get() = App.string(R.string.subscription)
    val unlockCoinsMessage get() = App.string(R.string.search_unlock_feature_description)
    val dialogTag get() = App.string(R.string.notifications)
    val blockConfirmMessage get() = App.string(R.string.are_you_sure_you_want_to_block)
    val positiveLabel get() = App.string(R.string.block)
    val negativeLabel get() = App.string(R.string.cancel)
    val requestCancelledMessage get() = App.string(R.string.request_cancelled)
    val cancelRequestFailedPrefix get() = App.string(R.string.cancel_request_error)
    val sentRequestPrefix get() = App.string(R.string.rewuest_sent)
    val sentRequestFailed get() = App.string(R.string.request_access_error)
    val errorPrefix get() = App.string(R.string.something_went_wrong)
    val namePrefix get() = App.string(R.string.name_label)
    val FOLLOW_SUCCESS_MESSAGE get() = App.string(R.string.follow)
}
