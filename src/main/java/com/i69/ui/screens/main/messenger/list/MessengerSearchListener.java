/*
 * Feeds each change of the messenger search box's text into the fragment's filter, so the list
 * narrows as the user types.
 */
package com.i69.ui.screens.main.messenger.list;

import androidx.appcompat.widget.SearchView;

public final class MessengerSearchListener implements SearchView.OnQueryTextListener {
    public final MessengerListFragment fragment;

    public MessengerSearchListener(MessengerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every edit, including when the text is cleared to empty; returning true marks
        // the change as handled.
        fragment.filter(newText);
        return true;
    }
}
