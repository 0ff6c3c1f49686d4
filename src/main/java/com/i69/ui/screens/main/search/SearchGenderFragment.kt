/*
 * Gender step of the search flow: it offers man, woman and both. It maps the tapped position and
 * the "interested_in" category from the fragment arguments to a specific InterestedInGender, then
 * navigates to the search filters screen. The overrides give the base class its menu items and
 * subtitle, lock the drawer and handle selection.
 */
package com.i69.ui.screens.main.search

import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.MainDrawerBinding
import com.i69.data.enums.InterestedInGender
import com.i69.isyxtinine.R
import com.i69.ui.adapters.SearchInterestedAdapter
import com.i69.ui.screens.main.MainActivity
import logging.AppLogger
import app.callbacks.StringResources

class SearchGenderFragment : SearchGenderFragmentBase() {

    /**
     * List order must match selectItem's positions: index 0 man, 1 woman, 2 both.
     */
    override fun getMenuItems(): List<SearchInterestedAdapter.MenuItem> {
        val s = StringResources(requireContext())

        return listOf(
            SearchInterestedAdapter.MenuItem(s.man, R.drawable.ic_man_unchecked),
            SearchInterestedAdapter.MenuItem(s.woman, R.drawable.ic_woman_unchecked),
            SearchInterestedAdapter.MenuItem(s.both, R.drawable.ic_both_unchecked)
        )
    }

    override fun applyTheme() {
        binding?.subtitleText?.text = StringResources(requireContext()).genderLabel
    }

    override fun setupExtras() {
        // The cast assumes the host is MainActivity with a MainDrawerBinding, and the drawer is
        // locked closed so it cannot be swiped open here.
        with((activity as MainActivity).getBinding() as MainDrawerBinding) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    override fun selectItem(position: Int) {
        // If "interested_in" is missing, the cast to the non-null InterestedInGender throws.
        val interestedIn = arguments?.getSerializable("interested_in") as InterestedInGender
        // Position 0 is men only, 1 is women only, anything else is both
        val gender = when (interestedIn) {
            InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE -> when (position) {
                0 -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE
                1 -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE
                else -> InterestedInGender.SERIOUS_RELATIONSHIP_BOTH
            }
            InterestedInGender.CAUSAL_DATING_ONLY_MALE -> when (position) {
                0 -> InterestedInGender.CAUSAL_DATING_ONLY_MALE
                1 -> InterestedInGender.CAUSAL_DATING_ONLY_FEMALE
                else -> InterestedInGender.CAUSAL_DATING_BOTH
            }
            InterestedInGender.NEW_FRIENDS_ONLY_MALE -> when (position) {
                0 -> InterestedInGender.NEW_FRIENDS_ONLY_MALE
                1 -> InterestedInGender.NEW_FRIENDS_ONLY_FEMALE
                else -> InterestedInGender.NEW_FRIENDS_BOTH
            }
            InterestedInGender.ROOM_MATES_ONLY_MALE -> when (position) {
                0 -> InterestedInGender.ROOM_MATES_ONLY_MALE
                1 -> InterestedInGender.ROOM_MATES_ONLY_FEMALE
                else -> InterestedInGender.ROOM_MATES_BOTH
            }
            else -> when (position) {
                0 -> InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE
                1 -> InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE
                else -> InterestedInGender.BUSINESS_CONTACTS_BOTH
            }
        }
        AppLogger.tag("i69App")
        AppLogger.debug("GenderInterestedIn: ${gender.id}")

        // Simply navigate with the calculated gender
        navController?.navigate(
            R.id.action_searchGenderFragment_to_searchFiltersFragment,
            bundleOf(
                "interested_in" to interestedIn,
                "interested_in_gender" to gender,
                "pos" to position
            )
        )
    }

    override fun setupViews() {
    }
}
