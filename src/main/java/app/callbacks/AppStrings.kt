package app.callbacks

import com.i69.isyxtinine.R
import com.i69.singleton.App

/**
 * The app's message texts, read from the string resources (only the keys the built screens use).
 */
object AppStrings {
    val addStoryText get() = App.string(R.string.add_story)
    val momentTitleSuffix get() = App.string(R.string.has_shared_moment)
    val selectedLanguage get() = App.string(R.string.select_language)
    val ERROR_MESSAGE get() = App.string(R.string.something_went_wrong)
    val FIRST_PLAN_NAME get() = App.string(R.string.silver)
    val SECOND_PLAN_NAME get() = App.string(R.string.gold)
    val THIRD_PLAN_NAME get() = App.string(R.string.platnium)
    val chargeError get() = App.string(R.string.charging_payment_exception)
    val costUnit get() = App.string(R.string.coins)
    val defaultErrorMessage get() = App.string(R.string.something_went_wrong_please_try_again_later)
    val enterPinMessage get() = App.string(R.string.please_enter_pin)
    val errorMessagePrefix get() = App.string(R.string.charging_token_exception)
    val genericError get() = App.string(R.string.something_went_wrong)
    val mobileNumberRequired get() = App.string(R.string.please_enter_mobile_number)
    val notVerifiedError get() = App.string(R.string.pin_verification_failed)
    val paymentQueryError get() = App.string(R.string.charging_token_exception)
    val paymentStatusError get() = App.string(R.string.pin_verification_exception)
    val pinError get() = App.string(R.string.pin_verification_exception)
    val processingMessage get() = App.string(R.string.please_wait_sending_the_pin)
    val processingTitle get() = App.string(R.string.charging_payment_please_wait)
    val purchaseError get() = App.string(R.string.msg_some_error_try_after_some_time)
    val purchaseSuccess get() = App.string(R.string.you_successfuly_bought_the_coins)
    val verifyingPinMessage get() = App.string(R.string.please_wait_verifying_the_pin)
    val verifyingTitle get() = App.string(R.string.pin_verification_successful_please_wait)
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
