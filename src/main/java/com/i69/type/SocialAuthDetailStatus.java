package com.i69.type;

import com.apollographql.apollo3.api.l_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enable state of a social sign-in method; UNKNOWN__ absorbs values added on the server later.
 */
public enum SocialAuthDetailStatus {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Raw server string used when parsing and serializing this status.
   */
  private final String rawValue;

  SocialAuthDetailStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final l_2 access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries<SocialAuthDetailStatus> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  private static final l_2 type = new
      l_2();
}
