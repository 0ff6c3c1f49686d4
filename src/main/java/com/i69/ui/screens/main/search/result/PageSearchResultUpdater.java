/*
 * A task that carries one batch of search results to a result page and shows it there on the
 * hosting activity's UI thread.
 */
package com.i69.ui.screens.main.search.result;

import com.i69.data.models.MyPermission;
import com.i69.data.models.User;

import java.util.ArrayList;

public final class PageSearchResultUpdater implements Runnable {
    public final PageSearchResultFragment fragment;
    public final ArrayList<Object> users;
    public final MyPermission permission;
    public final ArrayList<Object> pendingUsers;


    public PageSearchResultUpdater(PageSearchResultFragment fragment, ArrayList<Object> users, MyPermission permission, ArrayList<Object> pendingUsers) {
        this.fragment = fragment;
        this.users = users;
        this.permission = permission;
        this.pendingUsers = pendingUsers;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is detached when this runs, so
     * post it only while the page is attached.
     */
    @Override
    public void run() {
        // Hands the result data to the UI thread of the hosting activity.
        fragment.requireActivity().runOnUiThread(() -> fragment.showUsers(users, pendingUsers));
    }
}
