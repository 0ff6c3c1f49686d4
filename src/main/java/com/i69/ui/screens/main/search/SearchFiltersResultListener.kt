/*
 * Serves as the filters screen's activity-result callback and as a success listener, both backed
 * by one untyped target. For an activity result, the target must be a SearchFiltersFragment. Any
 * result code other than RESULT_OK shows an indefinite snackbar whose action is a kind-0
 * RetryAction, which asks for the location settings again. For a success result, the target is
 * called as a one-argument function.
 */
package com.i69.ui.screens.main.search

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.i69.ui.views.InterestsView
import com.i69.utils.UiUtils
import app.binding.FilterBinding
import kotlin.jvm.functions.Function1
import app.callbacks.AppStrings
import com.google.android.material.snackbar.Snackbar

class SearchFiltersResultListener(private val target: Any) : ActivityResultCallback<ActivityResult>, InterestsView.Listener, OnSuccessListener<Any> {

    /** The screen whose interests the chips show (as InterestsView's listener). */
    val fragment get() = target

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as SearchFiltersFragment
        if (result.resultCode != Activity.RESULT_OK) {
            (fragment.binding as FilterBinding?)?.root?.let {
                UiUtils.showSnackbar(it, AppStrings.locationDisabledMessage, Snackbar.LENGTH_INDEFINITE, RetryAction(fragment, 0))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val handler = target as Function1<Any?, Any?>
        handler(result)
    }
}
