/*
 * Handles callbacks for PageSearchResultFragment, and the mode fixed at construction decides what
 * the single argument means. Mode 0 refreshes the search adapter, mode 1 forwards a picker choice,
 * and mode 2 sets the share item on the locked-users binding. Every other mode, used as 3 by
 * PageSearchQueryHandler, finishes a search: it hides the progress view and splits the view
 * model's searchedUsers into free and locked lists.
 */
package com.i69.ui.screens.main.search.result

import androidx.lifecycle.lifecycleScope
import com.i69.data.remote.responses.DefaultPicker
import com.i69.utils.ViewUtils
import app.callbacks.StringResources
import app.binding.LockedUsersBinding
import kotlinx.coroutines.launch
import logging.AppLogger

class PageSearchResultHandler(private val fragment: PageSearchResultFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when(mode) {

            0 -> {

                // The cast's result is unused; it only throws if the argument is something other
                // than a String or null.
                p1 as String?
                fragment.apply {

                    AppLogger.tree.debug(
                        "initSearch: getUpdateListQuery"
                    )

                    AppLogger.tree.debug(
                        "initSearch: getUpdateListQuery: ${getViewModel().firstPageUsers
                        }"
                    )

                    // Launch a coroutine in the lifecycleScope
                    lifecycleScope.launch {
                        updateUserSearchAdapter()
                    }

                }

            }


            1 -> {

                // The cast is to a non-null type, so a null argument throws here.
                fragment.onPickerSelected(p1 as DefaultPicker)

            }

            2 -> {

                val model = p1 as StringResources

                fragment.apply {

                    binding.apply {

                        ((binding as LockedUsersBinding?))?.apply {
                            // Skipped when binding is null.
                            setShareItem(model)
                        }

                    }

                }

            }



            else -> {

                val query: String? = p1 as String?
                fragment.apply {

                    // Hidden first, whatever the argument, so the progress view shown by
                    // PageSearchQueryHandler mode 0 is hidden on both branches.
                    hideProgressView()

                    // A null argument means searchedUsers holds the finished result. Any non-null
                    // value only leaves the progress view hidden.
                    if (query == null) {

                        // users shown for free
                        val groupedValues = ArrayList<Any>()
                        // users beyond the free limit
                        val normalUsers = ArrayList<Any>()

                        // The split always uses the first page's permission and limit, whichever
                        // page the fragment shows.
                        if (getViewModel().firstPagePermission.hasPermission) {
                            groupedValues.addAll(getViewModel().searchedUsers)
                            binding.apply {

                                ((binding as LockedUsersBinding?))?.apply {

                                    recyclerFirst?.apply {
                                        ViewUtils.show(this)
                                    }

                                    layoutThird?.apply {
                                        ViewUtils.show(this)
                                    }

                                }

                            }

                        } else {

                            // Same split as in PageSearchQueryHandler: with a freeUserLimit of 2
                            // and 4 users, users 0 and 1 are free and users 2 and 3 are locked.
                            for (i in getViewModel().searchedUsers.indices) {

                                if (i < getViewModel().firstPagePermission.freeUserLimit) {

                                    groupedValues.add(getViewModel().searchedUsers[i])

                                } else {

                                    normalUsers.add(getViewModel().searchedUsers[i])
                                }

                            }

                            binding.apply {

                                ((binding as LockedUsersBinding?))?.apply {

                                    recyclerFirst?.apply {
                                        ViewUtils.hide(this)
                                    }

                                    layoutThird?.apply {
                                        ViewUtils.hide(this)
                                    }

                                }

                            }

                        }

                        // If handler is null, the lists are built but showUsers is never called.
                        handler?.post {
                            showUsers(normalUsers, groupedValues)
                        }

                    } else {

                        hideProgressView()

                    }

                }

            }

        }

    }

}
