/*
 * Sorts messenger-list message queries by passing them to one of two comparison methods on the
 * owning fragment, chosen by a fixed type code. MessageQuerySorter wraps it as a Comparator and
 * casts its boxed result back to int.
 */
package com.i69.ui.screens.main.messenger.list;

import com.i69.data.models.MessageQuery;

import kotlin.jvm.functions.Function2;

public final class MessageQueryComparator implements Function2<Object, Object, Object> {
    public final MessengerListFragment fragment;
    /**
     * Selects the comparison: 0 means compareByTime, and any other value means compareBroadcast.
     */
    public final int type;

    public MessageQueryComparator(MessengerListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        // Both arguments must be MessageQuery instances; anything else throws ClassCastException
        // here, before the fragment is reached.
        MessageQuery messageQuery = (MessageQuery) first;
        MessageQuery otherQuery = (MessageQuery) second;
        switch (type) {
            case 0:
                return this.fragment.compareByTime(messageQuery, otherQuery);
            default:
                return this.fragment.compareBroadcast(messageQuery, otherQuery);
        }
    }
}
