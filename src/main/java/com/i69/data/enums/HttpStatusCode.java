/*
 * Maps four named HTTP outcomes to their numeric codes, which getStatusCode returns.
 */
package com.i69.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpStatusCode {
    OK(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    INTERNAL_SERVER_ERROR(500);

    private final int statusCode;

    public static EnumEntries<HttpStatusCode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the class loads, so getEntries lists the constants in declaration order
     * without copying values() on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    HttpStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
