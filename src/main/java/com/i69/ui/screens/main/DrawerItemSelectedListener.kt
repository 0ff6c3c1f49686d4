/*
 * Routes drawer taps to their screens. The search item selects the bottom tab, and settings calls
 * MainActivity.openSettings. Coins, plans, privacy and contact navigate through the controller of
 * the nav host's primary child fragment, and the privacy and contact items write a preference
 * first. Whatever the item, the drawer then closes and the tap is reported as handled.
 */
package com.i69.ui.screens.main

import android.content.SharedPreferences
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainDrawerBinding
import com.google.android.material.navigation.NavigationView
import com.i69.isyxtinine.R
import logging.AppLogger

/** The drawer's items: the search tab, coins, plans, settings, privacy and contact. */
class DrawerItemSelectedListener(private val argument: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    /**
     * Returning true tells NavigationView the item is selected, even for ids this method ignores.
     */
    override fun onNavigationItemSelected(target: MenuItem): Boolean {
        val menuItem = target as MenuItem
        val itemId = menuItem.getItemId()
        // Item ids not listed here are ignored.
        when (itemId) {
            R.id.nav_search_graph -> {
                AppLogger.debug("openSearchScreen")

                // setSelectedItemId runs the bottom bar's own selection listener, so this behaves
                // like a tap on the search tab.
                val binding = (argument as MainActivity).binding() as MainDrawerBinding

                binding.bottomNavigation.setSelectedItemId(R.id.nav_search_graph)
            }

            R.id.nav_coinpurchase_graph -> {
                AppLogger.debug("openCoinScreen")

                // The controller comes from the nav host's primary child fragment, so the purchase
                // screen opens on whichever back stack that fragment belongs to.
                val navHostFragment =
                    (argument as MainActivity).supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val primaryFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                // Navigation happens only when the nav host has a primary fragment;
                // otherwise the tap does nothing.
                if (primaryFragment != null) {
                    NavHostFragment.findNavController(primaryFragment).navigate(R.id.action_global_purchase, null, null)
                }
            }

            // Settings navigates through MainActivity's selected-tab controller, not through the
            // nav host lookup used by the other items.
            R.id.nav_setting_graph -> {
                (argument as MainActivity).openSettings()
            }

            R.id.nav_coinplan_graph -> {
                AppLogger.debug("openPlanScreen")

                val navHostFragment =
                    (argument as MainActivity).supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val primaryFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                if (primaryFragment != null) {
                    NavHostFragment.findNavController(primaryFragment).navigate(R.id.action_global_plan, null, null)
                }
            }

            R.id.nav_privacy_graph -> {
                AppLogger.debug("openPrivacyScreen")

                val sharedPreferences = (argument as MainActivity).preferences()
                // putString returns the editor itself, so editor1 is the same editor. apply writes
                // the change to disk asynchronously without blocking the tap.
                val editor: SharedPreferences.Editor? = sharedPreferences.edit()
                // Both the privacy and contact items store "typeview" = "privacy" before
                // navigating.
                val editor1: SharedPreferences.Editor? = if (editor != null) {
                    val repositories = "privacy"
                    editor.putString("typeview", repositories)
                } else {
                    null
                }
                if (editor1 != null) {
                    editor1.apply()
                }

                val navHostFragment =
                    (argument as MainActivity).supportFragmentManager
                        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val primaryFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                if (primaryFragment != null) {
                    // The preference is applied before navigating, so the privacy screen already
                    // sees "typeview" in memory.
                    NavHostFragment.findNavController(primaryFragment).navigate(R.id.actionGoToPrivacyFragment, null, null)
                }
            }

            R.id.nav_item_contact -> {
                AppLogger.d("splasact_main\",\"h_act_main", "openContactusScreen")

                val sharedPreferences = (argument as MainActivity).preferences()
                val editor: SharedPreferences.Editor? = sharedPreferences.edit()
                val editor1: SharedPreferences.Editor? = if (editor != null) {
                    val repositories = "privacy"
                    editor.putString("typeview", repositories)
                } else {
                    null
                }
                if (editor1 != null) {
                    editor1.apply()
                }
                val navHostFragment = (argument as MainActivity).supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val primaryFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
                if (primaryFragment != null) {
                    // Contact navigation also needs a primary fragment. Without one, only the
                    // preference is written and the drawer closes.
                    NavHostFragment.findNavController(primaryFragment).navigate(R.id.actionGoToContactFragment, null, null)
                }
            }
        }
        // This runs for every id, so even an ignored item closes the drawer.
        argument.binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
