/*
 * Maps the interested-in category names from the GraphQL schema to constants. Any name outside the
 * five listed, including a differently spelled one, becomes UNKNOWN__.
 */
package com.i69.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Arrays;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserInterestedInCategoryName {
  SERIOUS_RELATIONSHIP("SERIOUS_RELATIONSHIP"),
  CAUSAL_DATING("CAUSAL_DATING"),
  NEW_FRIENDS("NEW_FRIENDS"),
  ROOM_MATES("ROOM_MATES"),
  BUSINESS_CONTACTS("BUSINESS_CONTACTS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Built from values() during class initialisation, so the entries follow declaration order and
   * include UNKNOWN__.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  UserInterestedInCategoryName(String rawValue) {
    this.rawValue = rawValue;
  }

  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * Names are compared with equals against each rawValue in turn; there is no trimming or case
   * folding, and null returns UNKNOWN__.
   */
  public static UserInterestedInCategoryName safeValueOf(String rawValue) {
    for (UserInterestedInCategoryName value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return UNKNOWN__;
  }

  public static EnumEntries<UserInterestedInCategoryName> getEntries() {
    return $ENTRIES;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {

  }

  /**
   * Lists the five schema names in declaration order, without UNKNOWN__.
   */
  private static final EnumType type = new
      EnumType("UserInterestedInCategoryName", Arrays.asList("SERIOUS_RELATIONSHIP", "CAUSAL_DATING", "NEW_FRIENDS", "ROOM_MATES", "BUSINESS_CONTACTS"));
}
