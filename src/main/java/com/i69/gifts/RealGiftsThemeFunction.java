/*
 * Kotlin one-argument callback: it casts its argument to ArrayList and passes it, with the held
 * FragmentRealGifts, to the setupTheme gifts-changed handler, returning that handler's result.
 */
package com.i69.gifts;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RealGiftsThemeFunction implements Function1 {
    public final FragmentRealGifts gifts;

    public RealGiftsThemeFunction(FragmentRealGifts fragmentRealGifts) {
        this.gifts = fragmentRealGifts;
    }

    @Override
    public final Object invoke(Object p0) {
        return FragmentRealGifts$setupTheme$1.onGiftsChanged(this.gifts, (ArrayList) p0);
    }
}
