/*
 * Immutable Config.Entry holding a count, a position, a text and a one-argument Kotlin function,
 * all set once in the constructor.
 */
package com.paypal.pyplcheckout.ui.utils;

import config.Config;
import kotlin.jvm.functions.Function1;

public final class ConfigHolder implements Config.Entry {
    public final int count;
    public final int position;
    public final String text;
    public final Function1 callback;

    public ConfigHolder(int count, int position, String text, Function1 callback) {
        this.count = count;
        this.position = position;
        this.text = text;
        this.callback = callback;
    }
}
