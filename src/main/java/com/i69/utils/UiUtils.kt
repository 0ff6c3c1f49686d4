package com.i69.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.i69.data.models.IdWithValue
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.contact.ContactClickListener
import com.i69.ui.views.messageInput.CustomInput
import kotlin.math.roundToInt

object UiUtils {

    /**
     * Holds the last dialog from showMessageDialog; each call replaces it, and nothing here clears
     * it.
     */
    @JvmField var currentDialog: AlertDialog? = null

    /**
     * The callback fires either on an OK tap or, if the user never taps, when the snackbar times
     * out; swiping it away does not fire it.
     */
    fun showTopSnackbarWithCallback(view: View, message: String, snackLength: Int, callback: (() -> Unit)?) {
        Snackbar.make(view, message, snackLength).apply {
            setAction(R.string.ok) { dismiss(); callback?.invoke() }
            val actionTextColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
            // The snackbar view's first child is cast to SnackbarContentLayout to recolor the
            // action text; a different layout would make the cast throw.
            val snackbarView = this.view
            ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                .actionView.setTextColor(actionTextColor)

            // Runs the callback when the snackbar is dismissed with event 2
            val dismissCallback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    // Event 2 is the timeout dismissal in BaseTransientBottomBar, so an OK tap,
                    // which is an action dismissal, does not run the callback a second time here.
                    if (event == 2) {
                        callback?.invoke()
                    }
                }

                override fun onShown(snackbar: Snackbar) {
                }
            }
            addCallback(dismissCallback)

            // Snackbar.make attaches to a CoordinatorLayout or to the content FrameLayout, so the
            // params are one of these two types; any other type fails the cast.
            if (snackbarView.layoutParams is FrameLayout.LayoutParams) {
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                snackbarView.layoutParams = params
            } else {
                val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.TOP
                snackbarView.layoutParams = params
            }

            snackbarView.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_yellow_btn_snackbar)
            // 24 dp is converted to pixels by screen density, e.g. 48 px at density 2.0; the 12 px
            // vertical padding is not scaled.
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, view.resources.displayMetrics
            ).roundToInt()
            snackbarView.setPadding(marginPx, 12, marginPx, 12)

            val actionButton = snackbarView.findViewById<TextView>(R.id.snackbar_action)
            actionButton.background = ContextCompat.getDrawable(view.context, R.drawable.snackbar_background)

            val snackText = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Lets long messages wrap instead of being cut to one line.
            snackText.isSingleLine = false
            snackText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            show()
        }
    }

    /**
     * Returns the value of the first entry whose id matches, in French when ViewUtils reports
     * French; no match or a null value gives an empty string.
     */
    fun findValueById(id: Int?, values: List<IdWithValue>): String {
        return values.firstOrNull { it.id == id }?.let { if (ViewUtils.isFrenchLanguage()) it.valueFr else it.value }.orEmpty()
    }

    fun navigateToPurchase(navController: NavController, clearGraph: Boolean = false, animationType: AnimationTypes? = null) {
        // Navigates to the purchase action with no arguments and the chosen animation.
        navigateWithAnimation(navController, R.id.actionGoToPurchaseFragment, null, clearGraph, null, animationType)
    }

    fun navigateWithAnimation(
        navController: NavController,
        destinationId: Int,
        popupTo: Int? = null,
        popupToInclusive: Boolean = false,
        args: Bundle? = null,
        animationType: AnimationTypes? = null
    ) {
        // The four entries destructure in order into enter, exit, pop-enter and pop-exit; a null
        // type gives four nulls.
        val (enterAnim, exitAnim, popEnterAnim, popExitAnim) = when (animationType) {
            AnimationTypes.DEFAULT -> listOf(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )
            AnimationTypes.SLIDE_ANIM -> listOf(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            AnimationTypes.FADE_SLIDE_ANIM -> listOf(
                R.anim.slide_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out
            )
            else -> listOf(null, null, null, null)
        }

        val navOptions = navOptions {
            anim {
                // -1 is NavOptions' value for no animation, so a null type navigates without
                // animation.
                enter = enterAnim ?: -1
                exit = exitAnim ?: -1
                popEnter = popEnterAnim ?: -1
                popExit = popExitAnim ?: -1
            }
            // Without popupTo the back stack is kept; with it, entries above popupTo are popped,
            // and popupTo itself too when inclusive.
            if (popupTo != null) {
                popUpTo(popupTo) {
                    inclusive = popupToInclusive
                }
            }
        }

        // destinationId may be an action or destination id known to the graph; an unknown id makes
        // navigate throw.
        navController.navigate(destinationId, args, navOptions)
    }

    /**
     * Sets the right margin to the given value and zeroes the left, top and bottom margins; inputs
     * without margin layout params are left untouched.
     */
    fun setEndMargin(input: CustomInput, rightMarginInDp: Int) {
        if (input.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = input.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, rightMarginInDp, 0)
            input.requestLayout()
        }
    }

    fun showMessageDialog(activity: Activity, message: String?) {
        val builder = AlertDialog.Builder(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_snackbar, null)
        builder.setView(inflate)
        // Not cancelable: back presses and outside taps don't close it, so only the OK view's
        // listener or code using currentDialog can close it.
        builder.setCancelable(false)
        val snackMessage = inflate.findViewById<TextView>(R.id.snackMsg)
        val snackOk = inflate.findViewById<TextView>(R.id.snackOk)
        snackMessage.text = message
        currentDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        currentDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        snackOk.setOnClickListener(ContactClickListener(3))
        currentDialog?.show()
    }

    fun animateProgress(progressBar: ProgressBar, progress: Int) {
        // With one value, ObjectAnimator starts from the bar's current progress and sets it
        // through setProgress over 400 ms, slowing toward the end.
        val animation = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animation.duration = 400
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

    /**
     * Shows a long snackbar by default; onActionClick's return value is ignored.
     */
    fun showSnackbar(view: View, message: String, snackLength: Int = Snackbar.LENGTH_LONG, onActionClick: (() -> Any?)? = null) {
        Snackbar.make(view, message, snackLength).apply {
            setAction(R.string.ok) { dismiss(); onActionClick?.invoke() }
            val actionTextColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
            val snackbarView = this.view
            ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                .actionView.setTextColor(actionTextColor)

            // Only a FrameLayout parent gets centered; in a CoordinatorLayout the params are
            // reapplied unchanged, so the snackbar keeps its default position.
            if (snackbarView.layoutParams is FrameLayout.LayoutParams) {
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                snackbarView.layoutParams = params
            } else {
                val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
                snackbarView.layoutParams = params
            }

            snackbarView.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_yellow_btn_snackbar)
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, view.resources.displayMetrics
            ).roundToInt()
            snackbarView.setPadding(marginPx, 12, marginPx, 12)

            val actionButton = snackbarView.findViewById<TextView>(R.id.snackbar_action)
            actionButton.background = ContextCompat.getDrawable(view.context, R.drawable.snackbar_background)

            val snackText = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            snackText.isSingleLine = false
            snackText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            show()
        }
    }

    /**
     * Same as showSnackbar with the given length and action callback.
     */
    fun showActionSnackbar(view: View, message: String, snackLength: Int, onActionClick: (() -> Unit)?) =
        showSnackbar(view, message, snackLength, onActionClick)

    fun showCenteredSnackbar(view: View, message: String) {
        // Centered only when the parent is a FrameLayout, as showSnackbar decides; the OK action
        // still shows but does nothing besides dismiss.
        showSnackbar(view, message, Snackbar.LENGTH_LONG, null)
    }

    /**
     * Like showTopSnackbarWithCallback but with no dismissal callback, so onClickCallback runs
     * only on an OK tap.
     */
    fun showTopSnackbar(view: View, message: String, snackLength: Int, onClickCallback: (() -> Unit)?) {
        Snackbar.make(view, message, snackLength).apply {
            setAction(R.string.ok) { dismiss(); onClickCallback?.invoke() }
            val actionTextColor = ContextCompat.getColor(view.context, R.color.colorPrimary)
            val snackbarView = this.view
            ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                .actionView.setTextColor(actionTextColor)

            if (snackbarView.layoutParams is FrameLayout.LayoutParams) {
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                snackbarView.layoutParams = params
            } else {
                val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.TOP
                snackbarView.layoutParams = params
            }

            snackbarView.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_yellow_btn_snackbar)
            val marginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, view.resources.displayMetrics
            ).roundToInt()
            snackbarView.setPadding(marginPx, 12, marginPx, 12)

            val actionButton = snackbarView.findViewById<TextView>(R.id.snackbar_action)
            actionButton.background = ContextCompat.getDrawable(view.context, R.drawable.snackbar_background)

            val snackText = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            snackText.isSingleLine = false
            snackText.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            show()
        }
    }
}

/** Shows a failed Apollo call's message in the app's snackbar, after the given prefix. */
fun View.showApolloError(e: Exception, prefix: String = "") =
    UiUtils.showSnackbar(this, prefix + e.message.toString(), Snackbar.LENGTH_LONG, null)
