/*
 * Handles clicks on the update-moment screen: code 0 shares the edited moment and follows its
 * upload, and any other code treats param as a Dialog and dismisses it. For code 0, shareMoment
 * runs first. A coroutine on the fragment's lifecycle scope then collects the flow from
 * shareUpdatedMoment and maps each UploadResource state to the fragment's progress bar. An error
 * shows a localized message, and progress or success shows the in-progress or uploaded label
 * together with upload_success.
 */
package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class UpdateMomentClickListener(val param: View.OnCreateContextMenuListener, val methodToInvoke: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (methodToInvoke) {
            0 -> {
                val fragment = (param as UpdateUserMomentFragment)
                AppLogger.d("UpdateUserMoment share button clicked")
                fragment.shareMoment()


                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // The safe call skips collection when shareUpdatedMoment returns null.
                    // Collection is bound to the fragment's lifecycleScope, so it ends when that
                    // scope is cancelled.
                    fragment.shareUpdatedMoment()?.collect { uiState ->
                        when (uiState) {
                            is UploadResource.Error -> {
                                withContext(Dispatchers.Main) {
                                    fragment.progressBarError(
                                        fragment.localizedUiErrors.getLocaleErrorMessage(
                                            uiState.uiText
                                        ), uiState
                                    )

                                }
                            }

                            is UploadResource.InProgress -> withContext(
                                Dispatchers.Main
                            ) {
                                // upload_success is asserted non-null, so an InProgress or Success
                                // state without data throws inside the collector.
                                fragment.progressBarProgress(
                                    fragment.strings.in_progress.toString(),
                                    uiState,
                                    uiState.data?.upload_success!!
                                )
                            }

                            is UploadResource.Success -> {
                                withContext(Dispatchers.Main) {
                                    fragment.progressBarProgress(
                                        fragment.strings.uploaded.toString(),
                                        uiState,
                                        uiState.data?.upload_success!!
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            else -> {
                val fragment = (param as Dialog)
                fragment.dismiss()
            }
        }
    }
}
