/*
 * Groups small helpers: a thread class and factory that run tasks at lowered priority, a routine
 * that joins values read from a c_2's k and l fields into one comma-separated string, and a
 * fixed-width column formatter.
 */
package com.squareup.picasso;

import java.util.ArrayList;
import java.util.concurrent.ThreadFactory;

import okio.ByteString;

public final class a0_2 {
    public static final StringBuilder a = new StringBuilder();
    public static final ByteString b = ByteString.encodeUtf8("RIFF");
    public static final ByteString c = ByteString.encodeUtf8("WEBP");

    public static final class a_2 extends Thread {
        public a_2(Runnable runnable) {
            super(runnable);
        }

        @Override
        public final void run() {
            // Sets this thread's Linux priority to 10 before running the task; larger numbers mean
            // lower scheduling priority than the default 0.
            android.os.Process.setThreadPriority(10);
            super.run();
        }
    }

    public static final class b_2 implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable runnable) {
            return new a_2(runnable);
        }
    }

    public static String a(c_2 source, String prefix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        String str2 = ", ";
        com.squareup.picasso.a_2 primary = source.k;
        if (primary != null) {
            stringBuilder.append(primary.b.b());
        }
        ArrayList arrayList = source.l;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // A separator precedes every item except the very first: with prefix "P:", k
                // giving "x" and l giving "y" and "z", the result is "P:x, y, z"; with k null it
                // is "P:y, z".
                if (i > 0 || primary != null) {
                    stringBuilder.append(str2);
                }
                stringBuilder.append(((com.squareup.picasso.a_2) arrayList.get(i)).b.b());
            }
        }
        return stringBuilder.toString();
    }

    public static void b(String first, String second, String third) {
        c(first, second, third, "");
    }

    public static void c(String first, String second, String third, String fourth) {
        // Left-justifies first in 11 columns and second in 12, then adds third and fourth after
        // single spaces.
        String.format("%1$-11s %2$-12s %3$s %4$s", new Object[]{first, second, third, fourth});
    }
}
