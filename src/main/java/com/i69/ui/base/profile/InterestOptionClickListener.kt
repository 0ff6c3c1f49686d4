/*
 * Adds one interest id to the shared BaseEditProfileFragment.interestIds list when an option in
 * the interest popup is tapped, then dismisses the popup. index selects a group of three
 * consecutive ids, with index g covering 3g+1 to 3g+3. mode picks which id of that group is added:
 * mode 0 adds the first, and any other mode adds the second. An id is added only if none of the
 * group's three ids is already present, so each group gets at most one entry from here.
 * onInterestsChanged runs only when something was actually added.
 */
package com.i69.ui.base.profile

import android.view.View
import android.widget.PopupWindow

class InterestOptionClickListener(
    val index: Int,
    val fragment: BaseEditProfileFragment,
    val popupWindow: PopupWindow,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // interestIds is read through the class name, so it is a companion member shared by every
        // fragment instance rather than per-fragment state.
        val interestIds = BaseEditProfileFragment.interestIds
        when (mode) {
            0 -> {
                // For example, index 3 with mode 0 checks 10, 11 and 12; if none is present it
                // adds 10 and refreshes, but if 11 is already there nothing changes.
                when (index) {
                    0 -> {
                        if (!interestIds.contains(1) && !interestIds.contains(2) && !interestIds.contains(
                                3
                            )
                        ) {
                            interestIds.add(1)
                            fragment.onInterestsChanged()
                        }
                    }
                    1 -> {
                        if (!interestIds.contains(4) && !interestIds.contains(5) && !interestIds.contains(
                                6
                            )
                        ) {
                            interestIds.add(4)
                            fragment.onInterestsChanged()
                        }
                    }
                    2 -> {
                        if (!interestIds.contains(7) && !interestIds.contains(8) && !interestIds.contains(
                                9
                            )
                        ) {
                            interestIds.add(7)
                            fragment.onInterestsChanged()
                        }
                    }
                    3 -> {
                        if (!interestIds.contains(10) && !interestIds.contains(11) && !interestIds.contains(
                                12
                            )
                        ) {
                            interestIds.add(10)
                            fragment.onInterestsChanged()
                        }
                    }
                    4 -> {
                        if (!interestIds.contains(13) && !interestIds.contains(14) && !interestIds.contains(
                                15
                            )
                        ) {
                            interestIds.add(13)
                            fragment.onInterestsChanged()
                        }
                    }
                }

                // Index values outside 0 to 4 add nothing, yet the popup is still dismissed.
                popupWindow.dismiss()
            }
            else -> {
                // The groups are the same as for mode 0, but the middle id is added, so index 0
                // adds 2 and index 4 adds 14.
                when (index) {
                    0 -> {
                        if (!interestIds.contains(1) && !interestIds.contains(2) && !interestIds.contains(
                                3
                            )
                        ) {
                            interestIds.add(2)
                            fragment.onInterestsChanged()
                        }
                    }
                    1 -> {
                        if (!interestIds.contains(4) && !interestIds.contains(5) && !interestIds.contains(
                                6
                            )
                        ) {
                            interestIds.add(5)
                            fragment.onInterestsChanged()
                        }
                    }
                    2 -> {
                        if (!interestIds.contains(7) && !interestIds.contains(8) && !interestIds.contains(
                                9
                            )
                        ) {
                            interestIds.add(8)
                            fragment.onInterestsChanged()
                        }
                    }
                    3 -> {
                        if (!interestIds.contains(10) && !interestIds.contains(11) && !interestIds.contains(
                                12
                            )
                        ) {
                            interestIds.add(11)
                            fragment.onInterestsChanged()
                        }
                    }
                    4 -> {
                        if (!interestIds.contains(13) && !interestIds.contains(14) && !interestIds.contains(
                                15
                            )
                        ) {
                            interestIds.add(14)
                            fragment.onInterestsChanged()
                        }
                    }
                }

                popupWindow.dismiss()
            }
        }
    }
}
