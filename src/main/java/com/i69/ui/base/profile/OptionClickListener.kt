/*
 * Click handler that tells an InterestedInFragment which single-gender choice to store, picked by
 * the selector passed at construction.
 */
package com.i69.ui.base.profile

import android.view.View
import com.i69.data.enums.InterestedInGender

class OptionClickListener(private val owner: InterestedInFragment, private val selector: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Selectors 0 to 3 each map to their own category; any other value, such as 4 or -1, sets
        // new friends to male only.
        when (selector) {
            0 -> owner.setRoomMates(InterestedInGender.ROOM_MATES_ONLY_FEMALE)
            1 -> owner.setBusinessContacts(InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE)
            2 -> owner.setSeriousRelationship(InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE)
            3 -> owner.setCausalDating(InterestedInGender.CAUSAL_DATING_ONLY_MALE)
            else -> owner.setNewFriends(InterestedInGender.NEW_FRIENDS_ONLY_MALE)
        }
    }

}
