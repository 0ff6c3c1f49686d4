package com.i69.ui.screens.main.messenger.list;

import java.util.Comparator;

import lj.o_2;

public final class MessageQuerySorter implements Comparator {
    public final o_2 function;
    public final int type;

    public MessageQuerySorter(o_2 function, int type) {
        this.type = type;
        this.function = function;
    }

    /**
     * The stored function must be a MessageQueryComparator; any other o_2 fails the cast. Type 0
     * uses h, every other type uses j.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return MessengerListFragment$updateList$1.h((MessageQueryComparator) this.function, first, second);
            default:
                return MessengerListFragment$updateList$1.j((MessageQueryComparator) this.function, first, second);
        }
    }
}
