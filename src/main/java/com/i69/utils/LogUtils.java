/*
 * Logs non-null text at debug level under the I69Logs tag and ignores null text.
 */
package com.i69.utils;

public final class LogUtils {
    public static void log(String text) {
        if (text != null) {
            logging.AppLogger tree = logging.AppLogger.INSTANCE;
            tree.tag("I69Logs");
            tree.d(text);
        }
    }
}
