/*
 * Handles updates for SearchResultFragment in two modes. Mode 0 binds a StringResources model to
 * the home tabs binding. Every other mode treats the argument as an error message: it writes an
 * empty string to updateListQuery when the message is null and logs it otherwise.
 */
package com.i69.ui.screens.main.search.result

import app.callbacks.StringResources
import app.binding.HomeTabsBinding
import logging.AppLogger

class SearchResultUpdateHandler(private val fragment: SearchResultFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when(mode) {

            0 -> {

                // The standalone cast smart-casts p1, which lets it be assigned to model below; a
                // wrong type throws here.
                p1 as StringResources

                fragment.apply {

                    binding.apply {

                        ((binding as HomeTabsBinding?))?.apply {
                            model = p1
                        }

                    }

                }


            }

            else -> {

                val error: String? = p1 as String?
                fragment.apply {

                    if (error == null) {

                        AppLogger.tree.debug(
                            "calllUpdateQuery"
                        )

                        // Same as SearchResultCallback mode 0, except that the second page's users
                        // are logged.
                        getViewModel().updateListQuery.value = ""

                        AppLogger.tree.debug(
                            "${getViewModel().secondPageUsers
                            }"
                        )

                    } else {

                        AppLogger.tree.error(
                            error
                        )

                    }

                }


            }

        }

    }

}
