/*
 * Maps message-type codes from the Apollo GraphQL schema to constants, keeping each code in
 * rawValue and falling back to UNKNOWN__ for any code not listed.
 */
package com.i69.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageMessageType {
  C("C"),
  G("G"),
  P("P"),
  GL("GL"),
  location("location"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  MessageMessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * Only exact matches count: "location" matches, but "Location", null or any unlisted code yields
   * UNKNOWN__.
   */
  public static MessageMessageType safeValueOf(String rawValue) {
    for (MessageMessageType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }

  public static EnumEntries<MessageMessageType> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  /**
   * The schema values appear in declaration order, without the UNKNOWN__ fallback.
   */
  private static final EnumType type = new
      EnumType("MessageMessageType", Arrays.asList("C", "G", "P", "GL", "location"));
}
