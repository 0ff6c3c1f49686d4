/*
 * Maps the social-auth status strings from the GraphQL schema to constants, with UNKNOWN__
 * standing in for any value the server sends that is not listed.
 */
package com.i69.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocialAuthDetailStatus {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  SocialAuthDetailStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * The comparison is case-sensitive, so "enabled" or null returns UNKNOWN__ rather than throwing.
   */
  public static SocialAuthDetailStatus safeValueOf(String rawValue) {
    for (SocialAuthDetailStatus value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }

  public static EnumEntries<SocialAuthDetailStatus> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  /**
   * Only ENABLED and DISABLED are declared as schema values; UNKNOWN__ exists purely on the client
   * side.
   */
  private static final EnumType type = new
      EnumType("SocialAuthDetailStatus", Arrays.asList("ENABLED", "DISABLED"));
}
