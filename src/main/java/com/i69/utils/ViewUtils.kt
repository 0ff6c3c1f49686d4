/*
 * Collects view and app helpers in one object, then offers them again as top-level and extension
 * functions under the names screens call them by; the extensions only forward to ViewUtils or
 * UiUtils.
 */
package com.i69.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.i69.languages.LanguageModel
import com.i69.ui.screens.ProgressBarActivity
import java.util.Locale

/** View and app helpers shared by the screens. */
object ViewUtils {

    /** The languages the app offers, by id and the code the server and the preferences use. */
    fun getLanguages(): ArrayList<LanguageModel> = arrayListOf(
        LanguageModel(1, "en"), LanguageModel(2, "fr"), LanguageModel(3, "de"), LanguageModel(4, "pt"),
        LanguageModel(5, "ru"), LanguageModel(6, "no"), LanguageModel(7, "nl")
    )

    /**
     * getLanguages builds a new list on every call, so a caller may change its copy without
     * touching anyone else's.
     */
    fun getLanguageList(): ArrayList<LanguageModel> = getLanguages()

    /**
     * Compares the language code only, so any French region counts, and reads the default locale
     * at each call.
     */
    fun isFrench(): Boolean = Locale.getDefault().language == "fr"

    fun isFrenchLanguage(): Boolean = isFrench()

    /**
     * GONE also frees the view's layout space, unlike INVISIBLE.
     */
    fun hide(view: View) { view.visibility = View.GONE }

    fun show(view: View) { view.visibility = View.VISIBLE }

    fun hideView(view: View) = hide(view)

    fun showView(view: View) = show(view)

    fun fadeIn(view: View, duration: Long, startDelay: Long) {
        // Alpha goes to 0 first, so the fade starts from transparent even on a visible view and
        // stays transparent through the start delay.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).start()
    }

    /**
     * Starts one screen width off to the left; on a 1080 px wide screen, translationX runs from
     * -1080 to 0.
     */
    fun slideInLeft(view: View, duration: Long, startDelay: Long) = slideIn(view, -view.resources.displayMetrics.widthPixels.toFloat(), duration, startDelay)

    fun slideInRight(view: View, duration: Long, startDelay: Long) = slideIn(view, view.resources.displayMetrics.widthPixels.toFloat(), duration, startDelay)

    private fun slideIn(view: View, fromX: Float, duration: Long, startDelay: Long) {
        view.translationX = fromX
        view.animate().translationX(0f).setDuration(duration).setStartDelay(startDelay).start()
    }

    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** Shows the pager's next page, after the last one the first again. */
    fun moveToNextPage(pager: ViewPager) {
        val count = pager.adapter?.count ?: return
        // A missing adapter returns and an empty one is skipped, which also avoids a modulo by
        // zero; with 3 pages, page 2 moves to 0.
        if (count > 0) pager.currentItem = (pager.currentItem + 1) % count
    }

    /**
     * Starts the app again after a language change: ProgressBarActivity loads the strings in the
     * new language, then opens the main screen.
     */
    fun restartApp(context: Context) {
        val intent = Intent(context, ProgressBarActivity::class.java)
        // NEW_TASK lets a non-activity context start it; CLEAR_TASK finishes the task's existing
        // activities so the new one is its only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}

fun View.hide() = ViewUtils.hide(this)

/**
 * gone and hideView do the same as hide: GONE, not INVISIBLE.
 */
fun View.gone() = ViewUtils.hide(this)

fun View.hideView() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/** The top plan's look, on a subscription sheet's upgrade row. */
fun View.markAsPremium() = setBackgroundResource(com.i69.isyxtinine.R.drawable.ic_platinum_plane_drawable)

fun View.visible() = ViewUtils.show(this)

fun View.showView() = ViewUtils.show(this)

/**
 * Defaults to a long snackbar with no action.
 */
fun View.showSnackbar(message: String, snackLength: Int = Snackbar.LENGTH_LONG, onActionClick: (() -> Unit)? = null) =
    UiUtils.showSnackbar(this, message, snackLength, onActionClick)

fun View.snackbar(message: String) = showSnackbar(message)

// used by stories: the snackbar's length under the name the story uploads pass, the progress animation
fun View.showSnackbar(message: String, duration: Int) = showSnackbar(message, snackLength = duration)

fun android.widget.ProgressBar.animateProgress(progress: Int) = UiUtils.animateProgress(this, progress)

fun View.showActionSnackbar(message: String, snackLength: Int, onActionClick: (() -> Unit)?) =
    showSnackbar(message, snackLength, onActionClick)

// used by moments and stories
fun View.showTopSnackbar(message: String, duration: Int, onClick: (() -> Any?)?) =
    UiUtils.showTopSnackbar(this, message, duration, onClick?.let { { it(); Unit } })

/**
 * Ignores the fragment; the device's default locale decides.
 */
fun Fragment.isFrenchLocale(): Boolean = ViewUtils.isFrench()
// used by profile: the log, snackbar and navigation helpers under the names the screens call
fun String.logDebug() = logging.AppLogger.d(this)

fun String.logError() = logging.AppLogger.e(this)

/**
 * The JvmName is needed because this function and the View.showSnackbar extension with the same
 * parameters compile to the same static JVM signature.
 */
@JvmName("showSnackbarOn")
fun showSnackbar(view: View, message: String, snackLength: Int, onActionClick: (() -> Unit)?) =
    UiUtils.showSnackbar(view, message, snackLength, onActionClick)

/**
 * Renamed on the JVM for the same reason: the NavController extension below compiles to an
 * identical static signature.
 */
@JvmName("navigateWithAnimationOn")
fun navigateWithAnimation(
    navController: androidx.navigation.NavController, destinationId: Int, popupTo: Int? = null,
    popupToInclusive: Boolean = false, bundl: android.os.Bundle? = null, animType: AnimationTypes? = null
) = UiUtils.navigateWithAnimation(navController, destinationId, popupTo, popupToInclusive, bundl, animType)

fun androidx.navigation.NavController.navigateWithAnimation(
    destinationId: Int, popupTo: Int? = null, popupToInclusive: Boolean = false,
    bundl: android.os.Bundle? = null, animType: AnimationTypes? = null
) = UiUtils.navigateWithAnimation(this, destinationId, popupTo, popupToInclusive, bundl, animType)

/**
 * A plural alias that forwards unchanged to navigateWithAnimation.
 */
fun androidx.navigation.NavController.navigateWithAnimations(
    destinationId: Int, popupTo: Int? = null, popupToInclusive: Boolean = false,
    bundl: android.os.Bundle? = null, animType: AnimationTypes? = null
) = navigateWithAnimation(destinationId, popupTo, popupToInclusive, bundl, animType)
