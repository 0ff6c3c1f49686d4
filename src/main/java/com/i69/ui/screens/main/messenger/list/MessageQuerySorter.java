/*
 * Adapts a two-argument function into a java.util.Comparator so message queries can be sorted,
 * unboxing the function's result to an int.
 */
package com.i69.ui.screens.main.messenger.list;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class MessageQuerySorter implements Comparator {
    public final Function2<Object, Object, Object> function;
    public final int type;

    /**
     * The function must be a MessageQueryComparator, because compare casts to that class, and its
     * invoke must return an Integer.
     */
    public MessageQuerySorter(Function2<Object, Object, Object> function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Each case casts and unboxes in the same way, so a null or non-Integer result throws
        // whatever the type.
        switch (this.type) {
            case 0:
                return (Integer) ((MessageQueryComparator) this.function).invoke(first, second);
            default:
                return (Integer) ((MessageQueryComparator) this.function).invoke(first, second);
        }
    }
}
