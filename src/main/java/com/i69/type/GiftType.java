/*
 * Maps gift kinds exchanged through the Apollo GraphQL client to constants, with UNKNOWN__
 * absorbing any raw value that no constant matches.
 */
package com.i69.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiftType {
  REAL("REAL"),
  VIRTUAL("VIRTUAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  GiftType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * The scan is linear and case-sensitive; null or "real" returns UNKNOWN__ instead of throwing as
   * valueOf would.
   */
  public static GiftType safeValueOf(String rawValue) {
    for (GiftType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }

  public static EnumEntries<GiftType> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  /**
   * Lists only the schema values, leaving out the UNKNOWN__ fallback.
   */
  private static final EnumType type = new
      EnumType("GiftType", Arrays.asList("REAL", "VIRTUAL"));
}
