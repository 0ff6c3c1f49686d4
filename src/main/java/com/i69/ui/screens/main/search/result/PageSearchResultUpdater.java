package com.i69.ui.screens.main.search.result;

import com.i69.data.models.MyPermission;
import com.i69.data.models.User;

import java.util.ArrayList;

/**
 * Posts a result update for a page fragment onto the UI thread.
 */
public final class PageSearchResultUpdater implements Runnable {
    public final PageSearchResultFragment fragment;
    public final ArrayList<User> users;
    public final MyPermission permission;
    public final ArrayList<User> pendingUsers;


    /**
     * Stores the references given; lists are not copied here.
     */
    public PageSearchResultUpdater(PageSearchResultFragment fragment, ArrayList<User> users, MyPermission permission, ArrayList<User> pendingUsers) {
        this.fragment = fragment;
        this.users = users;
        this.permission = permission;
        this.pendingUsers = pendingUsers;
    }

    @Override
    public void run() {
        // Hands the result data to the UI thread of the hosting activity.
        fragment.requireActivity().runOnUiThread(new androidx.camera.camera2.internal.compat.l_2(fragment, users, permission, pendingUsers, 3));
    }
}
