/*
 * Names the four actions that deduct coins; getEntries returns one cached EnumEntries list built
 * from values().
 */
package com.i69.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeductCoinMethod {
    MESSAGE,
    IMAGE_MESSAGE,
    VIDEO_CALL,
    PROFILE_PICTURE;

    public static EnumEntries<DeductCoinMethod> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
