/*
 * Handles clicks on the search result screens by a mode fixed at construction. Mode 0 submits the
 * typed query, mode 1 opens the search bar, and other modes open the subscription sheet with a
 * coins-to-unlock message. The first two modes expect a SearchResultFragment owner and the last
 * expects a PageSearchResultFragment.
 */
package com.i69.ui.screens.main.search.result

import android.os.Bundle
import android.view.View
import binding.BaseBindingFragment
import com.i69.ui.screens.main.subscription.SubscriptionBSDialogFragment
import app.callbacks.AppStrings
import app.binding.HomeTabsBinding

class SearchResultClickListener(private val owner: BaseBindingFragment<*>, private val mode: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {

        when(mode) {

            0 -> {

                (owner as SearchResultFragment).apply {

                    // An empty input leaves searchQuery unchanged, so tapping with no text starts
                    // nothing.
                    if (((binding as HomeTabsBinding?)?.searchInput?.text.toString().isNotEmpty())) {
                        (binding as HomeTabsBinding?)?.searchInput

                        getViewModel().searchQuery.value = (binding as HomeTabsBinding?)?.searchInput?.text.toString()

                    }

                }

            }



            1 -> {

                (owner as SearchResultFragment).apply {

                    binding.apply {
                        ((binding as HomeTabsBinding?))?.apply {

                            // Mirror of SearchResultActionListener mode 1: content and like are
                            // shown, gift and title are hidden.
                            contentLayout?.apply { visibility = View.VISIBLE }

                            imgGift?.apply { visibility = View.GONE }
                            imgLike?.apply { visibility = View.VISIBLE }

                            titleLabel?.apply { visibility = View.GONE }

                        }
                    }

                }

            }


            else -> {

                val fragment = owner as PageSearchResultFragment

                // The coin count always comes from the first page's permission and is put into
                // unlockCoinsMessage as text.
                val message = String.format(AppStrings.unlockCoinsMessage, fragment.getViewModel().firstPagePermission.coinsToUnlock.toString())

                SubscriptionBSDialogFragment().apply {
                    // The same three keys are built in SubscriptionDialogClickListener.
                    arguments = Bundle().apply {
                        putString("userToken", fragment.userToken)
                        putString("userId", fragment.userId)
                        putString("purchaseCoinMessage", message)
                    }
                    show(fragment.childFragmentManager, AppStrings.subscriptionDialogTag.toString())
                }

            }

        }

    }

}
