/*
 * Ties each of three social sign-in options to the provider string that getProvider returns.
 */
package com.i69.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginProvider {
    /**
     * The strings do not share one suffix (TWITTER's lacks the "2"), so each one has to be read
     * from here rather than built from the constant name.
     */
    GOOGLE("google-oauth2"),
    FACEBOOK("facebook-oauth2"),
    TWITTER("twitter-oauth");

    private final String provider;

    public static EnumEntries<LoginProvider> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LoginProvider(String provider) {
        this.provider = provider;
    }

    public final String getProvider() {
        return provider;
    }
}
