/*
 * Routes click events for the search screens by a mode fixed at construction. Mode 0 opens the
 * notifications dialog, mode 1 closes the search bar and resets the search, and every other mode
 * opens the filters dialog. Modes 0 and 1 cast the owner to SearchResultFragment and the rest cast
 * it to PageSearchResultFragment, so a mismatched owner throws ClassCastException on click.
 */
package com.i69.ui.screens.main.search.result

import android.view.View
import binding.BaseBindingFragment
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.screens.main.notification.NotificationDialogFragment
import com.i69.ui.screens.main.search.FiltersDialogFragment
import app.callbacks.AppStrings
import app.binding.HomeTabsBinding

class SearchResultActionListener(private val owner: BaseBindingFragment<*>, private val mode: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {

        when(mode) {

            0 -> {

                (owner as SearchResultFragment).apply {

                    val notificationDialog = NotificationDialogFragment(
                        userToken,
                        (binding as HomeTabsBinding?)?.imgComment,
                        userId,
                        (binding as HomeTabsBinding?)?.imgAvatar
                    )

                    // The dialog opens only inside MainActivity; in any other activity the click
                    // does nothing.
                    if (activity is MainActivity) {

                        (activity as MainActivity).showDialogFragment(
                            notificationDialog,
                            childFragmentManager,
                            requireActivity().resources.getString(R.string.notifications).toString()
                        )

                    }

                }

            }



            1 -> {

                (owner as SearchResultFragment).apply {

                    binding.apply {
                        ((binding as HomeTabsBinding?))?.apply {

                            // Undoes SearchResultClickListener mode 1: content and like are
                            // hidden, gift and title are shown, and the input text is cleared.
                            contentLayout?.apply { visibility = View.GONE }

                            imgGift?.apply { visibility = View.VISIBLE }
                            imgLike?.apply { visibility = View.GONE }

                            titleLabel?.apply { visibility = View.VISIBLE }

                            searchInput?.text?.clear()

                        }
                    }

                    (binding as HomeTabsBinding?)?.searchInput

                    // The query is reset to an empty string before the results are cleared and the
                    // items and online statuses are reloaded.
                    getViewModel().searchQuery.value = ""
                    clearSearchResults()
                    updateSearchItems()

                    updateOnlineStatuses()

                }

            }


            else -> {

                (owner as PageSearchResultFragment).apply {

                    FiltersDialogFragment(userToken, userId).show(childFragmentManager, AppStrings.filtersDialogTag.toString())

                }

            }

        }

    }

}
