/*
 * Runnable that defers one of two theme steps on the held UserProfileFragment: kind 0 calls
 * applyThemeUpdate, and any other kind calls finishThemeUpdate.
 */
package com.i69.profile;

public final class UserProfileThemeRunnable implements Runnable {
    public final int kind;

    public final UserProfileFragment fragment;

    public UserProfileThemeRunnable(UserProfileFragment userProfileFragment, int i) {
        this.kind = i;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void run() {
        final int i = this.kind;
        final UserProfileFragment userProfileFragment = this.fragment;
        switch (i) {
            case 0:userProfileFragment.applyThemeUpdate();
            // Without this return, case 0 would fall through and also run finishThemeUpdate.
            return;
            default:userProfileFragment.finishThemeUpdate();
        }
    }
}
