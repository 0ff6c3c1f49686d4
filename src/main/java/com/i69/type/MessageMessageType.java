package com.i69.type;

import com.apollographql.apollo3.api.l_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message kinds as sent by the server; the constant names mirror the wire strings exactly,
 * including the lower-case location.
 */
public enum MessageMessageType {
  C("C"),
  G("G"),
  P("P"),
  GL("GL"),
  location("location"),
  UNKNOWN__("UNKNOWN__"),
  ;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Wire string for the message kind; renaming a constant must not change this value.
   */
  private final String rawValue;

  MessageMessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final l_2 access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries<MessageMessageType> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  private static final l_2 type = new
      l_2();
}
