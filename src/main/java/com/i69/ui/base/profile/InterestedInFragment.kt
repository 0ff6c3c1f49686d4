/*
 * Keeps a user's choices for five relationship categories, each as a nullable InterestedInGender,
 * and mirrors them onto a male and a female checkbox per category. setupViews inflates the save
 * menu and writes the stored values onto the checkboxes. setupListeners wires each checkbox to a
 * toggle method that works out the category's next value from its current one and the side tapped.
 * A subclass must set the fields before setupViews runs for the boxes to show them, and implements
 * onSave, which the toolbar's save item calls to act on the fields.
 */
package com.i69.ui.base.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.i69.data.enums.InterestedInGender
import com.i69.isyxtinine.R
import app.binding.FragmentInterestedInBinding
import binding.BaseBindingFragment

abstract class InterestedInFragment : BaseBindingFragment<FragmentInterestedInBinding>() {
    /**
     * Each field is null when neither side is chosen, one of the category's ONLY_MALE or
     * ONLY_FEMALE constants when one side is, or its BOTH constant when both are.
     */
    var seriousRelationship: InterestedInGender? = null
    var causalDating: InterestedInGender? = null
    var newFriends: InterestedInGender? = null
    var roomMates: InterestedInGender? = null
    var businessContacts: InterestedInGender? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInterestedInBinding =
        FragmentInterestedInBinding.inflate(inflater, container, false)

    /**
     * When binding is null, no listener is attached and the expression falls back to Unit.
     */
    override fun setupListeners() = binding?.run {
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Returning true marks the save click as handled; every other item returns false
                // and is left to other handlers.
                R.id.save -> {
                    onSave()
                    true
                }

                else -> false
            }
        }
        // The extra click area forwards to the serious male checkbox, so it runs the same toggle
        // as tapping that box and the stored value stays in step.
        clickArea.setOnClickListener { serious.male.performClick() }
        serious.male.setOnClickListener { toggleSeriousRelationship(InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE) }
        serious.female.setOnClickListener { toggleSeriousRelationship(InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE) }
        causal.male.setOnClickListener { toggleCausalDating(InterestedInGender.CAUSAL_DATING_ONLY_MALE) }
        causal.female.setOnClickListener { toggleCausalDating(InterestedInGender.CAUSAL_DATING_ONLY_FEMALE) }
        newFriends.male.setOnClickListener { toggleNewFriends(InterestedInGender.NEW_FRIENDS_ONLY_MALE) }
        newFriends.female.setOnClickListener { toggleNewFriends(InterestedInGender.NEW_FRIENDS_ONLY_FEMALE) }
        roomMates.male.setOnClickListener { toggleRoomMates(InterestedInGender.ROOM_MATES_ONLY_MALE) }
        roomMates.female.setOnClickListener { toggleRoomMates(InterestedInGender.ROOM_MATES_ONLY_FEMALE) }
        businessContacts.male.setOnClickListener { toggleBusinessContacts(InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE) }
        businessContacts.female.setOnClickListener { toggleBusinessContacts(InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE) }
    } ?: Unit

    /**
     * Called from the toolbar's save item; implementations read the five fields as the toggles
     * left them.
     */
    abstract fun onSave()

    /**
     * Like setupListeners, does nothing and yields Unit when binding is null.
     */
    override fun setupViews() = binding?.run {
        // Adds the menu whose R.id.save item the listener from setupListeners handles.
        toolbar.inflateMenu(R.menu.save_menu)
        // BOTH checks both boxes and each ONLY value checks one box and clears the other. A null
        // field matches no branch and leaves both boxes as the layout set them.
        when (seriousRelationship) {
            InterestedInGender.SERIOUS_RELATIONSHIP_BOTH -> {
                serious.male.isChecked = true
                serious.female.isChecked = true
            }

            InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE -> {
                serious.male.isChecked = true
                serious.female.isChecked = false
            }

            InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE -> {
                serious.male.isChecked = false
                serious.female.isChecked = true
            }

            else -> Unit
        }
        when (causalDating) {
            InterestedInGender.CAUSAL_DATING_BOTH -> {
                causal.male.isChecked = true
                causal.female.isChecked = true
            }

            InterestedInGender.CAUSAL_DATING_ONLY_MALE -> {
                causal.male.isChecked = true
                causal.female.isChecked = false
            }

            InterestedInGender.CAUSAL_DATING_ONLY_FEMALE -> {
                causal.male.isChecked = false
                causal.female.isChecked = true
            }

            else -> Unit
        }
        // The qualified receiver is needed because inside run the bare names newFriends, roomMates
        // and businessContacts resolve to the binding's views, not to these fields.
        when (this@InterestedInFragment.newFriends) {
            InterestedInGender.NEW_FRIENDS_BOTH -> {
                newFriends.male.isChecked = true
                newFriends.female.isChecked = true
            }

            InterestedInGender.NEW_FRIENDS_ONLY_MALE -> {
                newFriends.male.isChecked = true
                newFriends.female.isChecked = false
            }

            InterestedInGender.NEW_FRIENDS_ONLY_FEMALE -> {
                newFriends.male.isChecked = false
                newFriends.female.isChecked = true
            }

            else -> Unit
        }
        when (this@InterestedInFragment.roomMates) {
            InterestedInGender.ROOM_MATES_BOTH -> {
                roomMates.male.isChecked = true
                roomMates.female.isChecked = true
            }

            InterestedInGender.ROOM_MATES_ONLY_MALE -> {
                roomMates.male.isChecked = true
                roomMates.female.isChecked = false
            }

            InterestedInGender.ROOM_MATES_ONLY_FEMALE -> {
                roomMates.male.isChecked = false
                roomMates.female.isChecked = true
            }

            else -> Unit
        }
        when (this@InterestedInFragment.businessContacts) {
            InterestedInGender.BUSINESS_CONTACTS_BOTH -> {
                businessContacts.male.isChecked = true
                businessContacts.female.isChecked = true
            }

            InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE -> {
                businessContacts.male.isChecked = true
                businessContacts.female.isChecked = false
            }

            InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE -> {
                businessContacts.male.isChecked = false
                businessContacts.female.isChecked = true
            }

            else -> Unit
        }
    } ?: Unit

    /**
     * Next value from the current one and the tapped side. With the field null, tapping male gives
     * ONLY_MALE. Tapping female then gives BOTH. Tapping male again drops male and gives
     * ONLY_FEMALE. Tapping female then gives null.
     */
    fun toggleBusinessContacts(interestedInGender: InterestedInGender) {
        // The takeIf lambda runs before the assignment, so it sees the old value. Tapping the only
        // side already chosen first computes BOTH, then the check fails and the field becomes null
        // instead.
        businessContacts = (businessContacts?.let {
            when (it) {
                InterestedInGender.BUSINESS_CONTACTS_BOTH -> when (interestedInGender) {
                    InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE -> InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE
                    else -> InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE
                }

                else -> InterestedInGender.BUSINESS_CONTACTS_BOTH
            }
        } ?: interestedInGender).takeIf { businessContacts != interestedInGender }
    }

    /**
     * Follows the same transitions as toggleBusinessContacts, using the casual dating constants.
     */
    fun toggleCausalDating(interestedInGender: InterestedInGender) {
        causalDating = (causalDating?.let {
            when (it) {
                InterestedInGender.CAUSAL_DATING_BOTH -> when (interestedInGender) {
                    InterestedInGender.CAUSAL_DATING_ONLY_MALE -> InterestedInGender.CAUSAL_DATING_ONLY_FEMALE
                    else -> InterestedInGender.CAUSAL_DATING_ONLY_MALE
                }

                else -> InterestedInGender.CAUSAL_DATING_BOTH
            }
        } ?: interestedInGender).takeIf { causalDating != interestedInGender }
    }

    /**
     * Follows the same transitions as toggleBusinessContacts, using the new friends constants,
     * with one added condition on the result.
     */
    fun toggleNewFriends(interestedInGender: InterestedInGender) {
        newFriends = (newFriends?.let {
            when (it) {
                InterestedInGender.NEW_FRIENDS_BOTH -> when (interestedInGender) {
                    InterestedInGender.NEW_FRIENDS_ONLY_MALE -> InterestedInGender.NEW_FRIENDS_ONLY_FEMALE
                    else -> InterestedInGender.NEW_FRIENDS_ONLY_MALE
                }

                else -> InterestedInGender.NEW_FRIENDS_BOTH
            }
        } ?: interestedInGender).takeIf {
            // Unlike the other toggles, the result is also dropped to null when
            // seriousRelationship equals the tapped value, not only when newFriends does.
            newFriends != interestedInGender && seriousRelationship != interestedInGender
        }
    }

    /**
     * Follows the same transitions as toggleBusinessContacts, using the room mates constants.
     */
    fun toggleRoomMates(interestedInGender: InterestedInGender) {
        roomMates = (roomMates?.let {
            when (it) {
                InterestedInGender.ROOM_MATES_BOTH -> when (interestedInGender) {
                    InterestedInGender.ROOM_MATES_ONLY_MALE -> InterestedInGender.ROOM_MATES_ONLY_FEMALE
                    else -> InterestedInGender.ROOM_MATES_ONLY_MALE
                }

                else -> InterestedInGender.ROOM_MATES_BOTH
            }
        } ?: interestedInGender).takeIf { roomMates != interestedInGender }
    }

    /**
     * Follows the same transitions as toggleBusinessContacts, using the serious relationship
     * constants. It is also reached through clickArea, which clicks the serious male box.
     */
    fun toggleSeriousRelationship(interestedInGender: InterestedInGender) {
        seriousRelationship = (seriousRelationship?.let {
            when (it) {
                InterestedInGender.SERIOUS_RELATIONSHIP_BOTH -> when (interestedInGender) {
                    InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE
                    else -> InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE
                }

                else -> InterestedInGender.SERIOUS_RELATIONSHIP_BOTH
            }
        } ?: interestedInGender).takeIf { seriousRelationship != interestedInGender }
    }
}
