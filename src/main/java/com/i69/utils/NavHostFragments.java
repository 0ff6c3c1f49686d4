/*
 * Returns the NavHostFragment already registered under a tag, or creates one. A new fragment is
 * added to R.id.nav_host_fragment and committed synchronously, so a later lookup by the same tag
 * finds it.
 */
package com.i69.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.i69.isyxtinine.R;

public final class NavHostFragments {
    public static NavHostFragment findOrAddNavHostFragment(final FragmentManager fragmentManager, final String tag, final int graphId) {
        final NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (navHostFragment != null) {
            return navHostFragment;
        }
        Bundle args = null;
        // A graphId of 0 means the fragment gets no arguments; any other id is stored under the
        // key NavHostFragment reads its graph from.
        if (graphId != 0) {
            args = new Bundle();
            args.putInt("android-support-nav:fragment:graphId", graphId);
        }
        final NavHostFragment newFragment = new NavHostFragment();
        if (args != null) {
            newFragment.setArguments(args);
        }
        // commitNow finishes the transaction before returning, so a second call with the same tag
        // finds this fragment instead of adding a duplicate.
        fragmentManager.beginTransaction().add(R.id.nav_host_fragment, newFragment, tag).commitNow();
        return newFragment;
    }
}
