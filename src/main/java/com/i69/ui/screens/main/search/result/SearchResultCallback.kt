/*
 * Handles search results and errors for SearchResultFragment and reads the argument as an error
 * message in every mode. With no error, mode 0 writes an empty string to updateListQuery; with an
 * error, it logs the message. Mode 1 passes the error to showResultTabs on the UI thread, and
 * other modes reload the items and online statuses.
 */
package com.i69.ui.screens.main.search.result

import logging.AppLogger

class SearchResultCallback(private val fragment: SearchResultFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        // Cast before the mode is checked, so even the last mode, which ignores the value, throws
        // on a non-String argument.
        val error: String? = p1 as String?
        when(mode) {

            0 -> {

                fragment.apply {

                    if (error == null) {

                        AppLogger.tree.debug(
                            "calllUpdateQuery"
                        )

                        getViewModel().updateListQuery.value = ""

                        AppLogger.tree.debug(
                            "${getViewModel().thirdPageUsers
                            }"
                        )

                    } else {

                        AppLogger.tree.error(
                            error
                        )

                    }

                }


            }


            1 -> {

                fragment.apply {

                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, and the catch turns that into a printed stack trace.
                    try {

                        requireActivity().runOnUiThread {
                            showResultTabs(error)
                        }

                    } catch (e: Exception) {

                        e.printStackTrace()

                    }

                }

            }


            else -> {

                fragment.apply {

                    AppLogger.tree.debug(
                        "getUpdateListQuery"
                    )

                    updateSearchItems()

                    updateOnlineStatuses()

                }

            }

        }

    }

}
