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
}
