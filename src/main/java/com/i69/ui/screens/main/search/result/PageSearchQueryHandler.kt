/*
 * Runs the page-level search flow for PageSearchResultFragment in two modes chosen at
 * construction. Mode 0 takes a query string, shows the progress view and asks the view model's
 * search repository for matching users. The reply comes back through SearchUsersTempHandler into
 * PageSearchResultHandler mode 3, which splits the result and shows it. Any other mode redraws the
 * current page: it picks that page's users and permission from the view model, splits the users
 * into a free part and a locked part, and sets the locked-section views. It then posts
 * PageSearchResultUpdater to the main thread, or shows only layoutSecond when the page is empty.
 */
package com.i69.ui.screens.main.search.result

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.i69.data.models.MyPermission
import com.i69.data.remote.requests.SearchRequestNew
import com.i69.ui.viewModels.SearchUsersTempHandler
import com.i69.utils.ViewUtils
import app.binding.LockedUsersBinding
import kotlinx.coroutines.launch
import logging.AppLogger

class PageSearchQueryHandler(private val fragment: PageSearchResultFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when(mode) {

            0 -> {

                // The cast throws ClassCastException if the argument is neither a String nor null.
                val query: String? = p1 as String?
                fragment.apply {
                    // The progress view is shown inside lifecycleScope. An empty query skips the
                    // search below, and this method does not hide the view again.
                    lifecycleScope.launch {
                        showProgressView()
                    }

                    // Only an empty string skips the search. A null query passes and, through
                    // toString(), is sent as the text "null".
                    if (query == null || query.isNotEmpty()) {

                        val request = SearchRequestNew(query.toString())
                        AppLogger.tree.debug(
                            "search params : ${Gson().toJson(request)}"
                        )
                        val viewModel = getViewModel()
                        // Throws NullPointerException if the fragment has no token yet.
                        val token = userToken!!
                        val context = requireContext()
                        // Mode 3 is PageSearchResultHandler's last branch, which hides the
                        // progress view and shows the users once the repository reports back.
                        val callback = PageSearchResultHandler(this, 3)
                        // A new SearchRequestNew is built from request.name, so request itself
                        // serves only the debug log above.
                        viewModel.searchRepository.getSearchUsersNew(
                            viewModel.viewModelScope,
                            token,
                            SearchRequestNew(request.name),
                            context = context,
                            callback = SearchUsersTempHandler(viewModel, callback)
                        )
                    }

                }

            }


            else -> {

                fragment.apply {

                    // Read only for the debug log; the page selection below uses currentPage.
                    val id: Int = requireArguments().getInt("ARG_PAGE_ID", 0)
                    AppLogger.tree.debug(
                        "setupTheme: updateFilteredData Observe: $id"
                    )
                    // Update data based on the page type

                    val items: List<Any> = when (currentPage) {
                        // currentPage picks the list: 0 is the first page, 1 the second, and any
                        // other value, including negatives, falls to the third.
                        0 -> {
                            getViewModel().firstPageUsers
                        }

                        1 -> {
                            getViewModel().secondPageUsers
                        }

                        else -> {
                            getViewModel().thirdPageUsers
                        }
                    }

                    // Chosen by the same rule as items, so the list and its permission always
                    // belong to the same page.
                    val myPermission: MyPermission = when (currentPage) {
                        0 -> {
                            getViewModel().firstPagePermission
                        }

                        1 -> {
                            getViewModel().secondPagePermission
                        }

                        else -> {
                            getViewModel().thirdPagePermission
                        }
                    }


                    val groupedValues: MutableList<Any>
                    val normalUsers: MutableList<Any>

                    // With permission, every item goes into groupedValues and normalUsers stays
                    // empty, so no user is locked.
                    if (myPermission.hasPermission) {
                        groupedValues = ArrayList<Any>().apply { addAll(items) }
                        normalUsers = java.util.ArrayList()

                        // On this path recyclerFirst and layoutThird are hidden, and
                        // recyclerSecond is left as it was.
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

                    } else {

                        // Users up to the free limit are shown, the rest are locked
                        groupedValues = ArrayList<Any>()
                        normalUsers = ArrayList<Any>()

                        // Worked example: with freeUserLimit 3 and 5 items, indices 0 to 2 go to
                        // groupedValues and 3 to 4 go to normalUsers. A limit of 0 or less locks
                        // every item, and a limit at or above the list size locks none.
                        for (i in items.indices) {

                            if (i < myPermission.freeUserLimit) {

                                groupedValues.add(items[i])

                            } else {

                                normalUsers.add(items[i])
                            }

                        }

                        binding.apply {

                            ((binding as LockedUsersBinding?))?.apply {

                                recyclerFirst?.apply {
                                    ViewUtils.show(this)
                                }

                                layoutThird?.apply {
                                    ViewUtils.show(this)
                                }

                                // recyclerSecond is shown here on the locked path; the permitted
                                // path leaves its visibility unchanged.
                                recyclerSecond?.apply {
                                    ViewUtils.show(this)
                                }

                            }

                        }

                    }
                    // items is a non-null List here, so this is only an emptiness check. A
                    // non-empty page hides layoutSecond before its users are drawn.
                    if (!items.isNullOrEmpty()) {

                        binding.apply {

                            ((binding as LockedUsersBinding?))?.apply {

                                layoutSecond?.apply {
                                    ViewUtils.hide(this)
                                }

                            }

                        }


                        // PageSearchResultUpdater gets both lists and the permission and runs on
                        // the main looper 100 ms later, after the visibility changes above.
                        Handler(Looper.getMainLooper()).postDelayed(
                            PageSearchResultUpdater(
                                this, normalUsers, myPermission, groupedValues
                            ), 100L
                        )
                    } else {
                        // With no items, only layoutSecond (no users found) is shown, whatever the
                        // permission.
                        binding.apply {

                            ((binding as LockedUsersBinding?))?.apply {

                                layoutSecond?.apply {
                                    ViewUtils.show(this)
                                }

                                recyclerFirst?.apply {
                                    ViewUtils.hide(this)
                                }

                                layoutThird?.apply {
                                    ViewUtils.hide(this)
                                }

                                recyclerSecond?.apply {
                                    ViewUtils.hide(this)
                                }

                            }

                        }

                    }

                }

            }

        }

    }

}
