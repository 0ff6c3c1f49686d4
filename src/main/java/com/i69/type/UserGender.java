/*
 * Maps the gender codes from the GraphQL schema to constants, keeping each code as rawValue and
 * resolving unlisted codes to UNKNOWN__.
 */
package com.i69.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserGender {
  A_0("A_0"),
  A_1("A_1"),
  A_2("A_2"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  UserGender(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * Codes are matched exactly against rawValue; null, a lowercase form or an unlisted code returns
   * UNKNOWN__.
   */
  public static UserGender safeValueOf(String rawValue) {
    for (UserGender value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }

  public static EnumEntries<UserGender> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  /**
   * Declares the three schema codes and leaves out the client-only fallback.
   */
  private static final EnumType type = new
      EnumType("UserGender", Arrays.asList("A_0", "A_1", "A_2"));
}
