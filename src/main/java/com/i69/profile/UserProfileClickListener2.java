/*
 * Captures a profile fragment, its combined profile data and an item position, then passes all
 * three plus the clicked view to the setupTheme item-click handler.
 */
package com.i69.profile;

import android.view.View;

import com.i69.profile.vm.VMProfile;

public final class UserProfileClickListener2 implements View.OnClickListener {
    public final VMProfile.DataCombined data;

    public final UserProfileFragment fragment;

    /**
     * Fixed at construction, so each clickable item needs its own listener instance.
     */
    public final int position;

    public UserProfileClickListener2(UserProfileFragment userProfileFragment, VMProfile.DataCombined dataCombined, int i) {
        this.data = dataCombined;
        this.fragment = userProfileFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UserProfileFragment$setupTheme$8.onItemClick(this.data, this.fragment, this.position, view);
    }
}
