/*
 * Click handler that, depending on its constructor selector, either sets one InterestedInFragment
 * category or navigates back.
 */
package com.i69.ui.base.profile

import android.view.View
import com.i69.data.enums.InterestedInGender

class ToggleClickListener(private val owner: InterestedInFragment, private val selector: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Selectors 0 and 1 set the male option. Selector 2 changes no category and navigates up
        // instead. Selectors 3 and 4 set the female option, and any value above 4 or below 0 sets
        // new friends to female only.
        when (selector) {
            0 -> owner.setRoomMates(InterestedInGender.ROOM_MATES_ONLY_MALE)
            1 -> owner.setBusinessContacts(InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE)
            2 -> owner.navigateUp()
            3 -> owner.setSeriousRelationship(InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE)
            4 -> owner.setCausalDating(InterestedInGender.CAUSAL_DATING_ONLY_FEMALE)
            else -> owner.setNewFriends(InterestedInGender.NEW_FRIENDS_ONLY_FEMALE)
        }
    }

}
