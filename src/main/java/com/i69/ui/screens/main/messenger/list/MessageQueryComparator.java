package com.i69.ui.screens.main.messenger.list;

import com.i69.data.models.MessageQuery;

import lj.o_2;

public final class MessageQueryComparator implements o_2 {
    public final MessengerListFragment fragment;
    public final int type;

    public MessageQueryComparator(MessengerListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 routes to f and any other value to i, so unknown types fall through to the second
     * comparison.
     */
    @Override // lj.o_2
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        // Both arguments must be MessageQuery instances or the casts throw.
        MessageQuery messageQuery = (MessageQuery) first;
        MessageQuery otherQuery = (MessageQuery) second;
        switch (type) {
            case 0:
                return MessengerListFragment$updateList$1.f(this.fragment, messageQuery, otherQuery);
            default:
                return MessengerListFragment$updateList$1.i(this.fragment, messageQuery, otherQuery);
        }
    }
}
