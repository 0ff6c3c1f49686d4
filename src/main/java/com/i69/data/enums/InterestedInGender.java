/*
 * Encodes fifteen preference options as five relationship kinds, each split into male only, female
 * only and both.
 */
package com.i69.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InterestedInGender {
    /**
     * Ids run from 1 to 15 in groups of three, one group per kind, ordered male, female, both;
     * NEW_FRIENDS_BOTH is the third entry of the third group, so its id is 3 × 3 = 9.
     */
    SERIOUS_RELATIONSHIP_ONLY_MALE(1),
    SERIOUS_RELATIONSHIP_ONLY_FEMALE(2),
    SERIOUS_RELATIONSHIP_BOTH(3),

    CAUSAL_DATING_ONLY_MALE(4),
    CAUSAL_DATING_ONLY_FEMALE(5),
    CAUSAL_DATING_BOTH(6),

    NEW_FRIENDS_ONLY_MALE(7),
    NEW_FRIENDS_ONLY_FEMALE(8),
    NEW_FRIENDS_BOTH(9),

    ROOM_MATES_ONLY_MALE(10),
    ROOM_MATES_ONLY_FEMALE(11),
    ROOM_MATES_BOTH(12),

    BUSINESS_CONTACTS_ONLY_MALE(13),
    BUSINESS_CONTACTS_ONLY_FEMALE(14),
    BUSINESS_CONTACTS_BOTH(15);

    private final int id;

    public static EnumEntries<InterestedInGender> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    InterestedInGender(int id) {
        this.id = id;
    }

    public final int getId() { return id; }
}
