/*
 * Orders items for the moment screens by one of three rules picked by type: deferring to an
 * outside comparison, by the span length of int pairs, or by the first element of int arrays.
 */
package com.i69.ui.screens.main.moment;

import java.util.Comparator;

public final class MomentSortComparator implements Comparator {
    public final int type;

    public MomentSortComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return fj.a_2.a(((pe.w_2.a_2) first).b, ((pe.w_2.a_2) second).b);
            case 1:
                int[] iArr = (int[]) first;
                int[] iArr2 = (int[]) second;
                // Orders by end minus start: [2,5] against [1,3] gives 3-2=1, so the first sorts
                // after.
                return (iArr[1] - iArr[0]) - (iArr2[1] - iArr2[0]);
            default:
                // Orders by start alone: [4,..] against [7,..] gives -3.
                return ((int[]) first)[0] - ((int[]) second)[0];
        }
    }
}
