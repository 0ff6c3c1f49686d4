/*
 * Context wrapper that adds no behaviour, passing every call to the wrapped context.
 */
package com.i69.utils;

import android.content.Context;
import android.content.ContextWrapper;

public final class BaseContextWrapper extends ContextWrapper {
    public BaseContextWrapper(Context context) {
        super(context);
    }
}
