package com.i69.utils;

public final class LogUtils {
    public static void log(String text) {
        if (text != null) {
            go.a_2.a_3 tree = go.a_2.a;
            tree.i("I69Logs");
            tree.c(text);
        }
    }
}
