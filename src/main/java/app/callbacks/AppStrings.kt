package app.callbacks

import com.i69.isyxtinine.R
import com.i69.singleton.App

/**
 * The app's message texts, read from the string resources (only the keys the built screens use).
 */
object AppStrings {
    val FOLLOW_SUCCESS get() = App.string(R.string.user_followed)
    val UNFOLLOW_CONFIRM_PREFIX get() = App.string(R.string.are_you_sure_you_want_to_unfollow_user)
    val actionSuccess get() = App.string(R.string.successfully)
    val followStatusUpdated get() = App.string(R.string.successfully)
    val followers get() = App.string(R.string.followers)
    val following get() = App.string(R.string.following)
    val notificationDialogTag get() = App.string(R.string.notifications)
    val premiumPlanName get() = App.string(R.string.platnium)
    val unfollowConfirmation get() = App.string(R.string.are_you_sure_you_want_to_unfollow_user)
    val unfollowError get() = App.string(R.string.successfully)
    val unfollowPrompt get() = App.string(R.string.are_you_sure_you_want_to_unfollow_user)
    val unfollowedMessage get() = App.string(R.string.successfully)
    val upgradeButtonLabel get() = App.string(R.string.upgrade)
    val userBalanceLabel get() = App.string(R.string.text_user_balance)
    val visitingTabTitle get() = App.string(R.string.visited)
    val visitorsTabTitle get() = App.string(R.string.visitors)
}
